/*
 * Registers ZendeNexViewModel with Hilt through two modules. BindsModule binds the view model into
 * the ViewModel map in ViewModelComponent under its class-name key. KeyModule adds that same
 * string to the key set in ActivityRetainedComponent.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser;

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

@OriginatingElement(
    topLevelClass = ZendeNexViewModel.class
)
public final class ZendeNexViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ZendeNexViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the map key in BindsModule.
      return "com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel";
    }
  }
}
