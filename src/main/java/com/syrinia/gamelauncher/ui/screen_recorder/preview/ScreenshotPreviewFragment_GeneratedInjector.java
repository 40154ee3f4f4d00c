/*
 * Entry point in the fragment component. Hilt_ScreenshotPreviewFragment casts its component to
 * this interface and calls the method below to inject the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenshotPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenshotPreviewFragment_GeneratedInjector {
  void injectScreenshotPreviewFragment(ScreenshotPreviewFragment screenshotPreviewFragment);
}
