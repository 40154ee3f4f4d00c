/*
 * Hilt modules that register ChannelListViewModel for Hilt's view-model lookup. KeyModule adds the
 * class name to the key set in the activity-retained component, and BindsModule maps that same
 * name to the view model, exposed as ViewModel, in the view-model component.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list;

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
    topLevelClass = ChannelListViewModel.class
)
public final class ChannelListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set and the map will not line
      // up.
      return "com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel")
    public abstract ViewModel binds(ChannelListViewModel vm);
  }
}
