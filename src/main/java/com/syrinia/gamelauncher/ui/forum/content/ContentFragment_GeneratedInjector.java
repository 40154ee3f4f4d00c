/*
 * Declares the fragment-level entry point that Hilt_ContentFragment casts its component to, so one
 * call fills ContentFragment's injected members from the fragment component.
 */
package com.syrinia.gamelauncher.ui.forum.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentFragment_GeneratedInjector {
  void injectContentFragment(ContentFragment contentFragment);
}
