/*
 * Registers ForumViewModel with Hilt's view model lookup in two halves. KeyModule adds the class
 * name to the key set held by the activity-retained component. BindsModule binds the instance into
 * the view model map, under that same name, in the view model component.
 */
package com.syrinia.gamelauncher.ui.forum;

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
    topLevelClass = ForumViewModel.class
)
public final class ForumViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below; a mismatch leaves the key set and the map entry
      // naming different classes.
      return "com.syrinia.gamelauncher.ui.forum.ForumViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.forum.ForumViewModel")
    public abstract ViewModel binds(ForumViewModel vm);
  }
}
