/*
 * Hilt module installed in the singleton component that binds SettingRepo to SettingRepoImpl, so
 * every injection of SettingRepo in that component receives one shared SettingRepoImpl.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class SettingRepoModule {
    public static final int $stable = 0;

    @Singleton
    @Binds
    @NotNull
    public abstract SettingRepo bindSettingRepo(@NotNull SettingRepoImpl settingRepoImpl);
}
