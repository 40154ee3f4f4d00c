/*
 * Entry point in the fragment component. Hilt_MyPostFragment casts its component to this interface
 * and calls injectMyPostFragment to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPostFragment_GeneratedInjector {
  void injectMyPostFragment(MyPostFragment myPostFragment);
}
