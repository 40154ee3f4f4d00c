/*
 * Makes ProfileViewModel obtainable from Hilt's view-model factory. KeyModule lists its fully
 * qualified name in the activity-retained key set, and BindsModule maps that name to an injected
 * instance in the view-model component.
 */
package com.syrinia.gamelauncher.ui.profile;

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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds below exactly.
      return "com.syrinia.gamelauncher.ui.profile.ProfileViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
