/*
 * Registers FriendshipViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the view model into a string-keyed map of ViewModel bindings.
 * KeyModule, in the ActivityRetainedComponent, adds the same key to a key set.
 */
package com.syrinia.gamelauncher.ui.friendship;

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
    topLevelClass = FriendshipViewModel.class
)
public final class FriendshipViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FriendshipViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly. Moving or renaming the class
      // means updating both strings together.
      return "com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel";
    }
  }
}
