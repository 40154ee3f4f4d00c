/*
 * Hilt entry point on the activity component whose single method Hilt_ImageCropActivity.inject
 * calls to inject an ImageCropActivity.
 */
package com.syrinia.gamelauncher.ui.crop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageCropActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ImageCropActivity_GeneratedInjector {
  void injectImageCropActivity(ImageCropActivity imageCropActivity);
}
