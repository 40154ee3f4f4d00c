/*
 * Registers ChannelViewModel with Hilt's view model lookup: BindsModule binds the instance into a
 * map keyed by the class's full name in the view model component, and KeyModule contributes the
 * same name to a key set in the activity-retained component.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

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
    topLevelClass = ChannelViewModel.class
)
public final class ChannelViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The map key has to match the string KeyModule.provide returns, or lookup of this view model
     * fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel";
    }
  }
}
