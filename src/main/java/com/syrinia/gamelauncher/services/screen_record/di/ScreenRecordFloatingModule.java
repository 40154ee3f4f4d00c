package com.syrinia.gamelauncher.services.screen_record.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

/**
 * This Hilt module is provided for the {@link ServiceComponent} components.
 */
@dagger.Module
@InstallIn({ServiceComponent.class})
@StabilityInferred(parameters = 0)
public final class ScreenRecordFloatingModule {
    // No bindings are declared here; $stable = 0 marks the class stable for Compose.
    public static final int $stable = 0;
}
