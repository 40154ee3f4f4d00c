package com.syrinia.gamelauncher.ui.booster;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component. inject() casts the component to this type to fill
 * BoosterFragment's fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BoosterFragment.class
)
public interface BoosterFragment_GeneratedInjector {
  void injectBoosterFragment(BoosterFragment boosterFragment);
}
