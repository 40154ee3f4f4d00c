/*
 * Declares the call through which the fragment component injects a DisplayTagsFragment;
 * Hilt_DisplayTagsFragment casts its component to this type and calls it.
 */
package com.syrinia.gamelauncher.ui.forum.tags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisplayTagsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisplayTagsFragment_GeneratedInjector {
  void injectDisplayTagsFragment(DisplayTagsFragment displayTagsFragment);
}
