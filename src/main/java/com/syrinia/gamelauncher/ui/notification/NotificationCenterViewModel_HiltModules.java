/*
 * Registers NotificationCenterViewModel for view-model lookup: BindsModule puts the view model
 * into a String-keyed ViewModel map in ViewModelComponent, and KeyModule adds the same key to a
 * key set in ActivityRetainedComponent.
 */
package com.syrinia.gamelauncher.ui.notification;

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
    topLevelClass = NotificationCenterViewModel.class
)
public final class NotificationCenterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static  class BindsModule {
    /**
     * This map key and the string returned by KeyModule.provide are the same class name and must
     * stay identical, so the key set and the map refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCenterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel";
    }
  }
}
