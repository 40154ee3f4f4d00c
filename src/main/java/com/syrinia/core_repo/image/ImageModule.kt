/*
 * Hilt module that binds ImagePrefetchImpl as ImagePrefetch in the singleton component.
 */
package com.syrinia.core_repo.image

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ImageModule {

    /**
     * The whole app shares one instance.
     */
    @Singleton
    @Provides
    fun bindImagePrefetch(
        impl: ImagePrefetchImpl
    ): ImagePrefetch = impl
}
