/*
 * Declares the Hilt entry point, installed in the service component, through which a
 * ScreenRecordFloatingService gets its injected fields filled.
 */
package com.syrinia.gamelauncher.services.screen_record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenRecordFloatingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ScreenRecordFloatingService_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base service, at most once per service instance.
   */
  void injectScreenRecordFloatingService(
      ScreenRecordFloatingService screenRecordFloatingService);
}
