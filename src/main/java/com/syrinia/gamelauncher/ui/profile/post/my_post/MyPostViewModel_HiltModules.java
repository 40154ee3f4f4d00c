/*
 * Lets Hilt's view-model factory build MyPostViewModel. KeyModule adds the class name to the
 * activity-retained key set, and BindsModule files an injected instance under the same name in the
 * view-model component's map.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post;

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
    topLevelClass = MyPostViewModel.class
)
public final class MyPostViewModel_HiltModules {
  /**
   * Puts MyPostViewModel into the Hilt view model map, keyed by its fully qualified class name.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyPostViewModel vm);
  }

  /**
   * Provides a plain string rather than an instance, so it fits the activity-retained component,
   * the parent of each view-model component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey above.
      return "com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostViewModel";
    }
  }
}
