/*
 * Registers AnnouncementDialogViewModel with Hilt's view-model lookup. The binds module maps the
 * view model into the string-keyed map of the view-model component. The key module adds the same
 * string to the activity-retained key set. Both strings must match exactly.
 */
package com.syrinia.gamelauncher.ui.announcement;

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
    topLevelClass = AnnouncementDialogViewModel.class
)
public final class AnnouncementDialogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Declaration only: Dagger uses the concrete view model as the ViewModel value under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on the binds module character for character.
      return "com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel";
    }
  }
}
