/*
 * Hilt supplies AndroidNetworkMonitor wherever NetworkMonitor is injected, one instance shared
 * app-wide in the singleton component.
 */
package com.syrinia.core.network

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkMonitorModule {

    @Binds
    @Singleton
    abstract fun bindNetworkMonitor(impl: AndroidNetworkMonitor): NetworkMonitor
}
