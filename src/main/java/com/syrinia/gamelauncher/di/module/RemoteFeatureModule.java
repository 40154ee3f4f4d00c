/*
 * Hilt module that gives FeatureManager to singleton-component injection points by binding it to
 * RemoteFeatureManager.
 */
package com.syrinia.gamelauncher.di.module;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.utils.FeatureManager;
import com.syrinia.gamelauncher.utils.RemoteFeatureManager;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class RemoteFeatureModule {
    public static final int $stable = 0;

    /**
     * This binding has no scope, so each injection gets a new RemoteFeatureManager unless that
     * class declares its own scope.
     */
    @Binds
    @NotNull
    public abstract FeatureManager bindFeatureAvailableManager(@NotNull RemoteFeatureManager remoteAvailableManager);
}
