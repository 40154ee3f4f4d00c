/*
 * Registers ExportedHighlightViewModel with Hilt's view-model lookup through two Dagger modules
 * that both use the class's fully qualified name as the key. BindsModule, installed in the
 * view-model component, maps that key to the injected instance typed as ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same key to the key set.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported;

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
    topLevelClass = ExportedHighlightViewModel.class
)
public final class ExportedHighlightViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must stay identical to the string that KeyModule.provide returns, because the
     * binding map and the key set are joined by that value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel")
    public abstract ViewModel binds(ExportedHighlightViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static, so Dagger can call it without a module instance. It adds exactly one entry to the
     * qualified key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel";
    }
  }
}
