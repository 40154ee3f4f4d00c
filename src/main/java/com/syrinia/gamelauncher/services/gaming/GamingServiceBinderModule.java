/*
 * Hilt module that, inside each activity component, supplies GamingServiceBinder wherever a
 * ServiceBinder is injected.
 */
package com.syrinia.gamelauncher.services.gaming;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(ActivityComponent.class)
@StabilityInferred(parameters = 0)
public abstract class GamingServiceBinderModule {
    public static final int $stable = 0;

    /**
     * Binds generates no body; Dagger simply aliases the interface to the injected implementation.
     */
    @Binds
    public abstract @NotNull ServiceBinder bindGamingServiceBinder(@NotNull GamingServiceBinder binder);
}
