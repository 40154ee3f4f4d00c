/*
 * Registers ComposeNewsViewModel with Hilt's view-model lookup through two nested modules that
 * share one string key. KeyModule adds the key to the set Hilt checks to learn which view models
 * it can inject. BindsModule puts the view model into the map under that same key.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose;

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
    topLevelClass = ComposeNewsViewModel.class
)
public final class ComposeNewsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must stay identical to the StringKey in BindsModule, because the key set and
      // the view-model map are matched through it.
      return "com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ComposeNewsViewModel vm);
  }
}
