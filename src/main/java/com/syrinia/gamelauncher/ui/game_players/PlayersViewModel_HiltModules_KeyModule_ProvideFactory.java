/*
 * Supplies the PlayersViewModel key string from KeyModule as a Factory, and uses one shared
 * instance from InstanceHolder because the factory keeps no state.
 */
package com.syrinia.gamelauncher.ui.game_players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if KeyModule.provide ever returns null, since a provides method is not allowed to
    // yield null here.
    return Preconditions.checkNotNullFromProvides(PlayersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create first runs, so class initialization builds the
   * singleton lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final PlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
