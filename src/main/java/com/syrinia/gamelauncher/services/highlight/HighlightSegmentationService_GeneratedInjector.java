/*
 * Declares the Hilt entry point, installed in the service component, through which a
 * HighlightSegmentationService gets its injected fields filled.
 */
package com.syrinia.gamelauncher.services.highlight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighlightSegmentationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface HighlightSegmentationService_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base service. The component's implementation of this method
   * fills the service's fields.
   */
  void injectHighlightSegmentationService(
      HighlightSegmentationService highlightSegmentationService);
}
