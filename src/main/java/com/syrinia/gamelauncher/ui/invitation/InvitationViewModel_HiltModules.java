/*
 * Registers InvitationViewModel with Hilt in two parts that must agree. BindsModule puts the view
 * model into the view-model component's map under its fully qualified class name. KeyModule adds
 * that same string to the key set in the activity-retained component. The string is written out in
 * both places, so if the class is renamed or moved, both must be updated or the map key and the
 * key set will stop matching.
 */
package com.syrinia.gamelauncher.ui.invitation;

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
    topLevelClass = InvitationViewModel.class
)
public final class InvitationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.invitation.InvitationViewModel")
    public abstract ViewModel binds(InvitationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.invitation.InvitationViewModel";
    }
  }
}
