/*
 * Registers the selector ViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps the same string
 * to the ViewModel in the ViewModel component.
 */
package com.syrinia.gamelauncher.ui.reels.publish;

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
    topLevelClass = ReelPublishSelectorViewModel.class
)
public final class ReelPublishSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds exactly; the key set and the ViewModel map
      // are matched only by this value.
      return "com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReelPublishSelectorViewModel vm);
  }
}
