/*
 * Registers GameResumeDetailViewModel with Hilt's view model lookup through two modules. Both
 * modules use the same fully qualified class name string as the key.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail;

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
    topLevelClass = GameResumeDetailViewModel.class
)
public final class GameResumeDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the key string to the key set in the activity-retained component. The string must match
     * the StringKey in BindsModule character for character, or the two entries will not line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model as a ViewModel in the view model component's map under that key. A
     * lookup by the key then produces a GameResumeDetailViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel")
    public abstract ViewModel binds(GameResumeDetailViewModel vm);
  }
}
