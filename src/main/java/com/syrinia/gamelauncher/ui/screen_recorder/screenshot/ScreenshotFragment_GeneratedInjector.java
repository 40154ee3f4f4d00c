/*
 * Hilt entry point installed in the fragment component that declares the injection method for
 * ScreenshotFragment; the component implementing it fills the fragment's injected members.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenshotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenshotFragment_GeneratedInjector {
  void injectScreenshotFragment(ScreenshotFragment screenshotFragment);
}
