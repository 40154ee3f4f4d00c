/*
 * Hilt module in the singleton component that binds AdFreeEncryptor to AdFreeEncryptorImpl and
 * AdHelper to AdHelperImpl, so consumers depend only on the interfaces.
 */
package com.syrinia.gamelauncher.ad;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class AdModule {
  public static final int $stable = 0;

  @Binds
  @NotNull
  public abstract AdFreeEncryptor bindAdFreeEncryptor(@NotNull AdFreeEncryptorImpl adFreeEncryptor);

  @Binds
  @NotNull
  public abstract AdHelper bindAdHelper(@NotNull AdHelperImpl adHelper);
}
