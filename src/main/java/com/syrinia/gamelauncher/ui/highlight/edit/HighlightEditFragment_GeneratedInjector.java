/*
 * Hilt entry point in the fragment component; Hilt_HighlightEditFragment.inject calls its single
 * method to fill HighlightEditFragment's injected members.
 */
package com.syrinia.gamelauncher.ui.highlight.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HighlightEditFragment.class
)
public interface HighlightEditFragment_GeneratedInjector {
  void injectHighlightEditFragment(HighlightEditFragment highlightEditFragment);
}
