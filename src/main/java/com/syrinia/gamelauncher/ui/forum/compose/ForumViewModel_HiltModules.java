/*
 * Registers ForumViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to the key
 * set in the activity-retained component. BindsModule puts the ViewModel into a map, keyed by that
 * same name, in the ViewModel component.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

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
    topLevelClass = ForumViewModel.class
)
public final class ForumViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey below character for character; otherwise the key set and the map
      // name different entries and the lookup cannot pair them.
      return "com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel")
    public abstract ViewModel binds(ForumViewModel vm);
  }
}
