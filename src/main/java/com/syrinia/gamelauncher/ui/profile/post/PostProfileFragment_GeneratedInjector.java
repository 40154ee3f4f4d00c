/*
 * Hilt entry point installed in FragmentComponent; Hilt_PostProfileFragment casts its component to
 * this interface and calls injectPostProfileFragment to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.profile.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostProfileFragment_GeneratedInjector {
  void injectPostProfileFragment(PostProfileFragment postProfileFragment);
}
