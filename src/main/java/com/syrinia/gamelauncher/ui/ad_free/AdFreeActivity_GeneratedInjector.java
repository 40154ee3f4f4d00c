/*
 * Entry point installed in the activity component. Hilt_AdFreeActivity casts its component to this
 * interface and calls injectAdFreeActivity once to fill AdFreeActivity's injected fields.
 */
package com.syrinia.gamelauncher.ui.ad_free;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdFreeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdFreeActivity_GeneratedInjector {
  void injectAdFreeActivity(AdFreeActivity adFreeActivity);
}
