/*
 * Registers ForumReelsViewModel with Hilt under its full class name through two modules. KeyModule
 * adds the name to the key set Hilt checks to decide the view model is injectable. BindsModule
 * binds ForumReelsViewModel as a ViewModel in the map under that same key, and its constructor
 * binding is the one ForumReelsViewModel_Factory builds.
 */
package com.syrinia.gamelauncher.ui.forum.reels;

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
    topLevelClass = ForumReelsViewModel.class
)
public final class ForumReelsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because the key set entry
      // and the map entry are paired by this string.
      return "com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForumReelsViewModel vm);
  }
}
