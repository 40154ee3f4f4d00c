/*
 * Dagger factory that supplies the String key from HistorySingleViewModel_HiltModules.KeyModule. A
 * single shared instance is returned from create.
 */
package com.syrinia.gamelauncher.ui.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HistorySingleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistorySingleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the instance lazily, on first use, in a thread-safe way.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(HistorySingleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistorySingleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistorySingleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
