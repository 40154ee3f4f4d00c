/*
 * Hilt module in the singleton component whose abstract @Binds method makes Dagger supply
 * NotificationRepoImpl wherever a NotificationRepo is injected.
 */
package com.syrinia.gamelauncher.ui.notification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
@OriginatingElement(topLevelClass = NotificationRepoImpl::class)
abstract class AutoBindNotificationRepoImplSingletonModule {
    @Binds
    abstract fun bindNotificationRepoImplAsNotificationRepo(notificationRepoImpl: NotificationRepoImpl): NotificationRepo
}
