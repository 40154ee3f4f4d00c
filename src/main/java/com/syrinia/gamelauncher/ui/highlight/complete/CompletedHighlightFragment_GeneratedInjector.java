/*
 * Hilt entry point installed in the fragment component; Hilt_CompletedHighlightFragment.inject
 * casts its component to this interface and calls the single method to fill the fragment's
 * injected members.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CompletedHighlightFragment.class
)
public interface CompletedHighlightFragment_GeneratedInjector {
  void injectCompletedHighlightFragment(
      CompletedHighlightFragment completedHighlightFragment);
}
