package com.syrinia.gamelauncher.ui.booster;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The component which injects {@link BoosterActivity}s.
 */
@OriginatingElement(
    topLevelClass = BoosterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BoosterActivity_GeneratedInjector {
  /**
   * Injects members into {@link BoosterActivity}.
   */
  void injectBoosterActivity(BoosterActivity boosterActivity);
}
