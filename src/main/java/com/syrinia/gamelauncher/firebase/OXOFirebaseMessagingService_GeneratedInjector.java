/*
 * Entry point installed in the service component. Hilt_OXOFirebaseMessagingService.inject casts
 * the component to this interface and calls its single method to fill an
 * OXOFirebaseMessagingService.
 */
package com.syrinia.gamelauncher.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = OXOFirebaseMessagingService.class
)
@GeneratedEntryPoint
public interface OXOFirebaseMessagingService_GeneratedInjector {
  void injectOXOFirebaseMessagingService(OXOFirebaseMessagingService arg0);
}
