/*
 * Exposes KeyModule.provide as a Factory of String. Both get and the static provide return the
 * view-model key, passed through a check that fails if the module method returns null.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExternalVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE on first access to InstanceHolder, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
