/*
 * Registers AppsLauncherViewModel for creation by Hilt's view-model factory. KeyModule publishes
 * the class name in the activity-retained key set, and BindsModule stores, under that name, a
 * provider of the view model inside the view-model component.
 */
package com.syrinia.gamelauncher.ui.launcher.viewmodel;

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

/**
 * Registers AppsLauncherViewModel with Hilt's view-model lookup in two places, and both must use the
 * same key string.
 */
@OriginatingElement(
    topLevelClass = AppsLauncherViewModel.class
)
public final class AppsLauncherViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.launcher.viewmodel.AppsLauncherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppsLauncherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on binds.
      return "com.syrinia.gamelauncher.ui.launcher.viewmodel.AppsLauncherViewModel";
    }
  }
}
