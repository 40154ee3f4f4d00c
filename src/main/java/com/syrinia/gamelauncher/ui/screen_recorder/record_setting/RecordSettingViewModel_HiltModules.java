/*
 * Registers RecordSettingViewModel with Hilt's ViewModel lookup. BindsModule puts the instance
 * into the ViewModel map under the class's full name, and KeyModule adds that same name to the key
 * set in the activity-retained component. Both strings must equal the class's full name for the
 * lookup to find it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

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
    topLevelClass = RecordSettingViewModel.class
)
public final class RecordSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecordSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey in BindsModule exactly.
      return "com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel";
    }
  }
}
