/*
 * Declares the Hilt entry point that lets the ServiceComponent inject a BoosterLaunchService.
 * Hilt_BoosterLaunchService casts its component to this interface and calls
 * injectBoosterLaunchService.
 */
package com.syrinia.gamelauncher.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoosterLaunchService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BoosterLaunchService_GeneratedInjector {
  void injectBoosterLaunchService(BoosterLaunchService boosterLaunchService);
}
