/*
 * Hilt entry point in FragmentComponent; Hilt_MyCommentFragment casts its component to this type
 * and calls injectMyCommentFragment to populate the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCommentFragment_GeneratedInjector {
  void injectMyCommentFragment(MyCommentFragment myCommentFragment);
}
