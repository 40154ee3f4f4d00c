/*
 * Makes ForegroundWatcherImpl the answer to every ForegroundWatcher request within a service's
 * component.
 */
package com.syrinia.gamelauncher.services.oxfloating.di

import com.syrinia.gamelauncher.services.oxfloating.ForegroundWatcher
import com.syrinia.gamelauncher.services.oxfloating.ForegroundWatcherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/**
 * Pulls in FloatingModule's bindings and binds the boost ball's ForegroundWatcher.
 */
@Module(includes = [FloatingModule::class])
@InstallIn(ServiceComponent::class)
abstract class OXFloatingModule {
    /**
     * Dagger builds ForegroundWatcherImpl itself for this binding, so that class needs an
     * injectable constructor.
     */
    @Binds
    abstract fun bindForegroundWatcher(impl: ForegroundWatcherImpl): ForegroundWatcher
}
