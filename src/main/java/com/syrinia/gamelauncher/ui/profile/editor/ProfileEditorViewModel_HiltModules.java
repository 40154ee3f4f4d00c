/*
 * Registers ProfileEditorViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * puts the ViewModel into the map in the ViewModel component, keyed by its class name. KeyModule
 * adds the same name to the key set in the activity-retained component.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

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
    topLevelClass = ProfileEditorViewModel.class
)
public final class ProfileEditorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must stay identical to the string returned by KeyModule.provide(), since both the
     * map and the key set are matched on that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileEditorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel";
    }
  }
}
