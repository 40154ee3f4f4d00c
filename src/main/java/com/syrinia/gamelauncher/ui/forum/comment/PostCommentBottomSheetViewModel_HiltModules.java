/*
 * Registers PostCommentBottomSheetViewModel for Hilt view-model lookup in two halves keyed by the
 * same fully qualified class-name string. KeyModule adds that key to a set in the
 * activity-retained component. BindsModule maps the same key to the view model in the view-model
 * component.
 */
package com.syrinia.gamelauncher.ui.forum.comment;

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
    topLevelClass = PostCommentBottomSheetViewModel.class
)
public final class PostCommentBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds; if the two differ, the key set and the map
      // no longer line up.
      return "com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel")
    public abstract ViewModel binds(PostCommentBottomSheetViewModel vm);
  }
}
