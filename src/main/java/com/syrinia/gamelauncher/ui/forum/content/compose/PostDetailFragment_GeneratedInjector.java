/*
 * Entry point in the fragment component that Hilt_PostDetailFragment casts its component to, so
 * that it can inject the fields of a PostDetailFragment.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostDetailFragment_GeneratedInjector {
  void injectPostDetailFragment(PostDetailFragment postDetailFragment);
}
