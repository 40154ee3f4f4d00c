/*
 * Tells Hilt, in the application-wide singleton component, to supply MediaRepoImpl wherever
 * MediaRepo is injected.
 */
package com.syrinia.core_repo.media

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MediaRepoModule {

    @Binds
    abstract fun bindMediaRepo(impl: MediaRepoImpl): MediaRepo

}
