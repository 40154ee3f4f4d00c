/*
 * Registers PublishViewModel with Hilt's view model lookup in two halves. KeyModule adds the class
 * name string to the key set in the activity-retained component. BindsModule puts PublishViewModel
 * into the view model map under that same string in the ViewModelComponent. Lookup works only
 * while the two strings match.
 */
package com.syrinia.gamelauncher.ui.publish;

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
    topLevelClass = PublishViewModel.class
)
public final class PublishViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds character for character, or the key set and
      // the map disagree.
      return "com.syrinia.gamelauncher.ui.publish.PublishViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete PublishViewModel as a ViewModel map entry; the instance comes from
     * whatever binding Dagger has for PublishViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.publish.PublishViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PublishViewModel vm);
  }
}
