/*
 * Registers OXOPlayViewModel with Hilt: BindsModule puts it into the ViewModel map of the
 * ViewModel component under its fully qualified class name, and KeyModule adds that same name to a
 * string set in the activity-retained component. Both strings must match for the ViewModel to be
 * found.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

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
    topLevelClass = OXOPlayViewModel.class
)
public final class OXOPlayViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds the concrete ViewModel as a plain ViewModel map entry; the key is the class name
     * spelled out as a string.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OXOPlayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the same class-name string to the set of keys marking ViewModels that Hilt
     * builds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel";
    }
  }
}
