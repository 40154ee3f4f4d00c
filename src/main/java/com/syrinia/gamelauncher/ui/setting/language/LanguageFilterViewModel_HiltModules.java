/*
 * Registers LanguageFilterViewModel for Hilt's view model lookup. Its fully qualified name goes
 * into a key set in the activity-retained component, and the same name maps to the view model in
 * the view model component.
 */
package com.syrinia.gamelauncher.ui.setting.language;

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
    topLevelClass = LanguageFilterViewModel.class
)
public final class LanguageFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on the binding below character for character, so both
      // registrations name the same entry.
      return "com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageFilterViewModel vm);
  }
}
