/*
 * Hilt entry point in FragmentComponent; the fragment's component is cast to it to inject
 * ScreenRecorderFragment.
 */
package com.syrinia.gamelauncher.ui.screen_recorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenRecorderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenRecorderFragment_GeneratedInjector {
  /**
   * Called once per instance, from Hilt_ScreenRecorderFragment.inject.
   */
  void injectScreenRecorderFragment(ScreenRecorderFragment screenRecorderFragment);
}
