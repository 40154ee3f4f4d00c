/*
 * Hilt entry point installed in the fragment component, letting that component inject dependencies
 * into PlayersFragment.
 */
package com.syrinia.gamelauncher.ui.game_players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayersFragment_GeneratedInjector {
  /**
   * The component implements this to fill the fragment's injected members.
   */
  void injectPlayersFragment(PlayersFragment playersFragment);
}
