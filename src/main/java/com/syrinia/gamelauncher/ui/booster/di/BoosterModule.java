/*
 * Hilt module, installed in the singleton component, that maps the StatusUseCase interface to
 * StatusUseCaseImpl.
 */
package com.syrinia.gamelauncher.ui.booster.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.ui.booster.StatusUseCase;
import com.syrinia.gamelauncher.ui.booster.StatusUseCaseImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class BoosterModule {
  public static final int $stable = 0;

  /**
   * The method has no body: any request for StatusUseCase is served by whatever provides
   * StatusUseCaseImpl.
   */
  @Binds
  @NotNull
  public abstract StatusUseCase bindStatusUseCase(@NotNull StatusUseCaseImpl statusUseCaseImpl);
}
