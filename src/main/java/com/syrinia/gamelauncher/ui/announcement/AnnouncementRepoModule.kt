/*
 * Tells Hilt to supply AnnouncementRepoImpl wherever AnnouncementRepo is injected, within the
 * application-wide singleton component.
 */
package com.syrinia.gamelauncher.ui.announcement

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnnouncementRepoModule {
    @Binds
    abstract fun bindAnnouncementRepo(impl: AnnouncementRepoImpl): AnnouncementRepo
}
