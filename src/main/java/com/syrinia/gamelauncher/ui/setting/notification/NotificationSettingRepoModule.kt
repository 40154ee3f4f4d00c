/*
 * Binds the repo interface to its injected implementation in the singleton component, so Hilt can
 * supply it wherever the interface is requested.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object NotificationSettingRepoModule {
    @Provides
    fun provideNotificationSettingRepo(impl: NotificationSettingRepoImpl): NotificationSettingRepo = impl
}
