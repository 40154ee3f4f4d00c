/*
 * Registers NotificationSettingViewModel with the view model injection. One module binds the
 * instance into a map keyed by the class name, and the other adds that same name to a key set.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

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
    topLevelClass = NotificationSettingViewModel.class
)
public final class NotificationSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Map entry in the view model component; its key string must equal the one supplied by
     * KeyModule, or a request for this class will not find the bound instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class name to the key set at activity-retained scope, marking this view model as
     * one the injected factory should create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel";
    }
  }
}
