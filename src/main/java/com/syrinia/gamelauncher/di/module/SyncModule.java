/*
 * Hilt module that binds the sync interfaces, SyncHelper and SyncStateLogger, to their
 * implementations in the singleton component.
 */
package com.syrinia.gamelauncher.di.module;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.core_repo.SyncHelper;
import com.syrinia.gamelauncher.utils.SyncStateLogger;
import com.syrinia.gamelauncher.utils.SyncStateLoggerImpl;
import com.syrinia.gamelauncher.worker.SyncHelperImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class SyncModule {
    public static final int $stable = 0;

    @Binds
    @Singleton
    @NotNull
    public abstract SyncHelper provideSyncHelper(@NotNull SyncHelperImpl syncHelper);

    /**
     * Scoped the same way, so every class that logs sync state writes through one shared
     * SyncStateLoggerImpl.
     */
    @Binds
    @Singleton
    @NotNull
    public abstract SyncStateLogger provideSyncStateLogger(@NotNull SyncStateLoggerImpl logger);
}
