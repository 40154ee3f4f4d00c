/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * RequestRecordPermissionActivity gets its injected fields filled.
 */
package com.syrinia.gamelauncher.services.screen_record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestRecordPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestRecordPermissionActivity_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base activity, at most once per instance because of its
   * injected flag.
   */
  void injectRequestRecordPermissionActivity(
      RequestRecordPermissionActivity requestRecordPermissionActivity);
}
