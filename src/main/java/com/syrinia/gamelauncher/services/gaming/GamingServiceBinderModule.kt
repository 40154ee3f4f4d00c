/*
 * Hilt module for activity scope that supplies GamingServiceBinder wherever a ServiceBinder is
 * injected.
 */
package com.syrinia.gamelauncher.services.gaming

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class GamingServiceBinderModule {
    @Binds
    abstract fun bindGamingServiceBinder(binder: GamingServiceBinder): ServiceBinder
}
