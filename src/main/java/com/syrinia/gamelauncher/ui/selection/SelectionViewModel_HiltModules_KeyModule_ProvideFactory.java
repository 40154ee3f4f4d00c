/*
 * Supplies the String key from SelectionViewModel_HiltModules.KeyModule. One shared factory is
 * kept in a lazily loaded holder class. provide() passes the module's value through
 * checkNotNullFromProvides, which throws rather than letting a null key through.
 */
package com.syrinia.gamelauncher.ui.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
