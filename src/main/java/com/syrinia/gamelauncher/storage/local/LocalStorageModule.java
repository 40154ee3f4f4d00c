/*
 * Hilt binding that supplies LocalStorageHelperImpl wherever LocalStorageHelper is injected within
 * an activity's component.
 */
package com.syrinia.gamelauncher.storage.local;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

import org.jetbrains.annotations.NotNull;

/**
 * This Hilt module is provided for the {@link ActivityComponent} components.
 */
@dagger.Module
@InstallIn({ActivityComponent.class})
@StabilityInferred(parameters = 0)
public abstract class LocalStorageModule {
    public static final int $stable = 0;

    // @ActivityScoped shares one instance across injections into the same activity; a different
    // activity gets its own.
    @ActivityScoped
    @Binds
    @NotNull
    public abstract LocalStorageHelper bindsLocalStorageHelper(@NotNull LocalStorageHelperImpl service);
}
