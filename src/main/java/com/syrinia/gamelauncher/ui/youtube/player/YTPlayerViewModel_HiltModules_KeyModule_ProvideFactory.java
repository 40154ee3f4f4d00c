/*
 * Supplies the view-model key string from KeyModule.provide() as a Factory<String>. The factory
 * holds no state, so create() hands back one shared instance from InstanceHolder. Both get() and
 * the static provide() pass the module's result through a non-null check before returning it.
 */
package com.syrinia.gamelauncher.ui.youtube.player;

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
public final class YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YTPlayerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
