/*
 * Exposes KeyModule.provide as a Dagger factory for the string qualified with
 * HiltViewModelMap.KeySet. The factory is a stateless shared instance from a holder class, and
 * get() and provide() both return the same class-name key.
 */
package com.syrinia.gamelauncher.ui.forum.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because values from @Provides methods may not be
    // null.
    return Preconditions.checkNotNullFromProvides(PostCommentBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
