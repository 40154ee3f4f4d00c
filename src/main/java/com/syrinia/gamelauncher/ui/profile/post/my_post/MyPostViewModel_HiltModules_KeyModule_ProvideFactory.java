/*
 * Supplies the String key returned by MyPostViewModel_HiltModules.KeyModule.provide. The factory
 * holds no state, so a single shared instance serves every caller.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on the first create call, and the JVM makes that
    // initialisation thread-safe without a lock here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this fails at once rather than passing null on as the
    // key.
    return Preconditions.checkNotNullFromProvides(MyPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
