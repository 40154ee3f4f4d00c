/*
 * Builds ShortcutInstaller from the app's coroutine dispatchers. The constructor keeps the
 * dispatcher provider, and get() resolves it and passes the value to newInstance, which calls the
 * ShortcutInstaller constructor. No scope is declared, so each get() yields a fresh installer.
 */
package com.syrinia.gamelauncher.utils;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortcutInstaller_Factory implements Factory<ShortcutInstaller> {
  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public ShortcutInstaller_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ShortcutInstaller get() {
    // The dispatchers are resolved at call time, not when the factory is built.
    return newInstance(dispatchersProvider.get());
  }

  public static ShortcutInstaller_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new ShortcutInstaller_Factory(dispatchersProvider);
  }

  public static ShortcutInstaller newInstance(AppCoroutineDispatchers dispatchers) {
    return new ShortcutInstaller(dispatchers);
  }
}
