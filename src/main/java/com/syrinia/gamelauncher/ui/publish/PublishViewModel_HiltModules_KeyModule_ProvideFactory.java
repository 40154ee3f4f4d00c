/*
 * Supplies the PublishViewModel key string as a Factory<String>. Every get() delegates to
 * KeyModule.provide(), and create() hands out one shared factory instance.
 */
package com.syrinia.gamelauncher.ui.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PublishViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublishViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; KeyModule.provide() returns a string literal, so this
    // check passes.
    return Preconditions.checkNotNullFromProvides(PublishViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built during class initialization on the first create() call, and
   * the JVM makes that first use thread-safe.
   */
  public static final class InstanceHolder {
    public static final PublishViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
