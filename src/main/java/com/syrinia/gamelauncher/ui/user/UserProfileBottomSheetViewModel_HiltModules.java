/*
 * Registers UserProfileBottomSheetViewModel with Hilt. KeyModule adds the class name to the view
 * model key set in the activity-retained component, and BindsModule maps the same string to the
 * view model instance in the view model component. Both strings must match exactly for the key to
 * lead to a binding.
 */
package com.syrinia.gamelauncher.ui.user;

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
    topLevelClass = UserProfileBottomSheetViewModel.class
)
public final class UserProfileBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected view model as a ViewModel under the class-name key, with no code of its
     * own.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileBottomSheetViewModel vm);
  }
}
