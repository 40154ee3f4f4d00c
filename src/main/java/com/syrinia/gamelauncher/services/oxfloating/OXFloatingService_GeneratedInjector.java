/*
 * Entry point installed in the service component; Hilt_OXFloatingService casts its component to
 * this type and calls injectOXFloatingService to fill the service's fields.
 */
package com.syrinia.gamelauncher.services.oxfloating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OXFloatingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OXFloatingService_GeneratedInjector {
  void injectOXFloatingService(OXFloatingService oXFloatingService);
}
