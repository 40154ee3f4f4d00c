/*
 * Supplies the ComposeNewsViewModel key string by calling KeyModule.provide. A null result is
 * refused with an exception instead of being passed on. The factory holds no state, so one shared
 * instance serves every create() call.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComposeNewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, during class initialization, when create() first reads
   * InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
