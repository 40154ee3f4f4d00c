/*
 * Supplies the String key from ForumViewModel_HiltModules.KeyModule through one shared factory.
 * provide passes the value through checkNotNullFromProvides, so a null result fails right away
 * instead of entering the dependency graph.
 */
package com.syrinia.gamelauncher.ui.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ForumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForumViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
