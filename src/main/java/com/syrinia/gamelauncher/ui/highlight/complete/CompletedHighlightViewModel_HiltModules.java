/*
 * Hilt modules that register CompletedHighlightViewModel for injection under a string key.
 * BindsModule, in the view-model component, puts the view model into the map of ViewModel bindings
 * keyed by its class name. KeyModule, in the activity-retained component, adds the same name to
 * the key set. The two strings must match exactly, or the lookup will not find the binding.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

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
    topLevelClass = CompletedHighlightViewModel.class
)
public final class CompletedHighlightViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompletedHighlightViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel";
    }
  }
}
