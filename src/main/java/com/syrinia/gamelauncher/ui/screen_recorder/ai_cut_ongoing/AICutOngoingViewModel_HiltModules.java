/*
 * Registers AICutOngoingViewModel with Hilt in two halves. KeyModule adds the class name to the
 * key set of the activity-retained component. BindsModule maps the same name to the view model in
 * the view-model component's map. The two strings must be identical, or the key set and the map
 * disagree about this view model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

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
    topLevelClass = AICutOngoingViewModel.class
)
public final class AICutOngoingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AICutOngoingViewModel vm);
  }
}
