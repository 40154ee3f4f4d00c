/*
 * Registers ReelsViewModel with Hilt's view model lookup. BindsModule puts the view model into the
 * ViewModelComponent map under its class name, and KeyModule adds the same string to the
 * activity-retained key set. The two strings must match exactly, or the view model cannot be found
 * when it is requested.
 */
package com.syrinia.gamelauncher.ui.reels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules which register ReelsViewModel's key and binding with Hilt.
 */
@OriginatingElement(
    topLevelClass = ReelsViewModel.class
)
public final class ReelsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.reels.ReelsViewModel")
    public abstract ViewModel binds(ReelsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.syrinia.gamelauncher.ui.reels.ReelsViewModel";
    }
  }
}
