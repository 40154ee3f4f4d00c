/*
 * Registers RecordViewModel through two Hilt modules. BindsModule maps its class name to the view
 * model inside the view-model component. KeyModule contributes the same name to a key set in the
 * activity-retained component, so Hilt's factory accepts requests for this class.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel;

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

/**
 * Registers RecordViewModel with Hilt's view-model lookup in two places, and both must use the
 * same key string.
 */
@OriginatingElement(
    topLevelClass = RecordViewModel.class
)
public final class RecordViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * IntoMap with this StringKey makes the entry that the view-model component looks up when a
     * RecordViewModel is requested.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * IntoSet adds one string to the set shared by every view model registered this way.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel";
    }
  }
}
