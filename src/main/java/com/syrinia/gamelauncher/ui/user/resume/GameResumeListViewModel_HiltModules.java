/*
 * Registers GameResumeListViewModel with Hilt's view model lookup in two halves that must use the
 * same class-name string. KeyModule adds the name to the key set in the activity-retained
 * component, marking the class as a Hilt view model. BindsModule maps that same name to the view
 * model in the view model component. If the two strings differ, the key and the binding no longer
 * line up.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = GameResumeListViewModel.class
)
public final class GameResumeListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel")
    public abstract ViewModel binds(GameResumeListViewModel viewModel);
  }
}
