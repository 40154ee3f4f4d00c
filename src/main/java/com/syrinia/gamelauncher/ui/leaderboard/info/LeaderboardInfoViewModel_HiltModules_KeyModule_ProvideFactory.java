/*
 * Factory for the key string supplied by LeaderboardInfoViewModel_HiltModules.KeyModule; it has no
 * dependencies, so one shared instance serves every caller.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
   * key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeaderboardInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialization keeps it to a single instance.
   */
  public static final class InstanceHolder {
    public static final LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
