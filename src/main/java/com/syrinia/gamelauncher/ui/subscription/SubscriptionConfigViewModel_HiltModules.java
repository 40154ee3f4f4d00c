/*
 * Registers SubscriptionConfigViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into the ViewModel map of the view-model component under its fully qualified class
 * name. KeyModule adds the same string to the key set of the activity-retained component. The two
 * string literals must stay identical so that the key set and the map agree.
 */
package com.syrinia.gamelauncher.ui.subscription;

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
    topLevelClass = SubscriptionConfigViewModel.class
)
public final class SubscriptionConfigViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel")
    public abstract ViewModel binds(SubscriptionConfigViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel";
    }
  }
}
