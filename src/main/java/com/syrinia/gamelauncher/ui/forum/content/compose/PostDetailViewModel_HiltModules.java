/*
 * Registers PostDetailViewModel with Hilt's view model lookup, using its fully qualified class
 * name as the key. BindsModule puts the view model into the ViewModelComponent map under that key.
 * KeyModule adds the same string to the key set in the ActivityRetainedComponent.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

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
    topLevelClass = PostDetailViewModel.class
)
public final class PostDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel")
    public abstract ViewModel binds(PostDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule character for character, so that the
      // key set and the map name the same entry.
      return "com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel";
    }
  }
}
