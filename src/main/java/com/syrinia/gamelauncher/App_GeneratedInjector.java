/*
 * Declares the entry point through which the singleton component injects fields into App.
 * Installing it in SingletonComponent makes that component expose injectApp.
 */
package com.syrinia.gamelauncher;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  void injectApp(App App);
}
