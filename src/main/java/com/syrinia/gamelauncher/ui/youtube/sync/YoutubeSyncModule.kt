/*
 * Hilt binding so that injecting YTSyncMonitor supplies the singleton YTSyncMonitorImpl.
 */
package com.syrinia.gamelauncher.ui.youtube.sync

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class YoutubeSyncModule {
    @Binds
    abstract fun bindsYTSyncMonitor(impl: YTSyncMonitorImpl): YTSyncMonitor
}
