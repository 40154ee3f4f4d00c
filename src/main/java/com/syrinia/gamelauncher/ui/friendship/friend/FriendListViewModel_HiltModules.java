/*
 * Registers FriendListViewModel with Hilt's view model lookup. BindsModule is installed in the
 * view model component and puts the view model into a map keyed by its fully qualified class name.
 * KeyModule is installed in the activity-retained component and adds the same name to the key set.
 */
package com.syrinia.gamelauncher.ui.friendship.friend;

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

@OriginatingElement(topLevelClass = FriendListViewModel.class)
public final class FriendListViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel")
    public abstract ViewModel binds(FriendListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, because the key set entry
      // is what leads lookups to that map entry; moving or renaming the class means updating both.
      return "com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel";
    }
  }
}
