/*
 * Declares the entry point, installed in the application-wide SingletonComponent, through which a
 * BootReceiver gets its fields injected. Hilt_BootReceiver casts the component to this interface
 * and calls injectBootReceiver.
 */
package com.syrinia.gamelauncher.boot;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
