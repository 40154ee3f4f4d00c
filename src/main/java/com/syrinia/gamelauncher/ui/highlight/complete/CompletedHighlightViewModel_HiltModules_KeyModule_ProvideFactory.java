/*
 * Dagger factory that supplies the key-set string from
 * CompletedHighlightViewModel_HiltModules.KeyModule. The factory has no dependencies, so create
 * returns one shared instance held in InstanceHolder, which the JVM builds only when that holder
 * class is first used.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws instead of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(CompletedHighlightViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
