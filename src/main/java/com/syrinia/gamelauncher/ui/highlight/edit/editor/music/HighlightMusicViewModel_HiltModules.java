/*
 * Registers HighlightMusicViewModel with Hilt's view model lookup through two modules that use one
 * class-name string. BindsModule, in ViewModelComponent, maps that string to the view model among
 * ViewModel bindings. KeyModule, in ActivityRetainedComponent, contributes the same string to the
 * key set.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music;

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
    topLevelClass = HighlightMusicViewModel.class
)
public final class HighlightMusicViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HighlightMusicViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule character for character, because the key set
      // and the map entry are paired by this text.
      return "com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel";
    }
  }
}
