/*
 * Hilt modules that register HighlightSelectSegmentViewModel for Hilt view model creation.
 * KeyModule adds the class name to the view model key set in the activity-retained component.
 * BindsModule maps the same string key to the view model in the view model component. The two
 * strings must stay identical, or the key will not resolve to the binding.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment;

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
    topLevelClass = HighlightSelectSegmentViewModel.class
)
public final class HighlightSelectSegmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return  "com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel")
    public abstract ViewModel binds(HighlightSelectSegmentViewModel vm);
  }
}
