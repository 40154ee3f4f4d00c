/*
 * Hilt module in the singleton component that binds YTSyncMonitor to YTSyncMonitorImpl, so any
 * class injecting the monitor interface receives that implementation through Dagger.
 */
package com.syrinia.gamelauncher.ui.youtube.sync;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent.class)
public abstract class YoutubeSyncModule {
    public static final int $stable = 0;

    @Binds
    @NotNull
    public abstract YTSyncMonitor bindsYTSyncMonitor(@NotNull YTSyncMonitorImpl monitor);
}
