/*
 * Entry point that Hilt installs in the ServiceComponent so that a service component can inject
 * GamingService's fields.
 */
package com.syrinia.gamelauncher.services.gaming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GamingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GamingService_GeneratedInjector {
  /**
   * Called by Hilt_GamingService.inject() after it casts the component to this interface.
   */
  void injectGamingService(GamingService GamingService);
}
