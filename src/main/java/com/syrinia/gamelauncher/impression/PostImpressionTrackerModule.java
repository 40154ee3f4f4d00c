/*
 * Hilt wiring that makes PostImpressionTrackerImpl the implementation injected wherever
 * PostImpressionTracker is requested.
 */
package com.syrinia.gamelauncher.impression;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class PostImpressionTrackerModule {
  public static final int $stable = 0;

  /**
   * Singleton scope means every injection shares one tracker instance for the component's
   * lifetime.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract PostImpressionTracker bindPostImpressionTracker(
      @NotNull PostImpressionTrackerImpl tracker);
}
