/*
 * Declares the method the fragment component implements, so Hilt_GameProfileFragment.inject can
 * cast that component and fill the fragment's injected fields.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameProfileFragment_GeneratedInjector {
  void injectGameProfileFragment(GameProfileFragment gameProfileFragment);
}
