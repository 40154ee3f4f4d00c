/*
 * Entry point installed in the fragment component. Hilt_SelectionFragment.inject casts the
 * component to it and calls injectSelectionFragment to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectionFragment_GeneratedInjector {
  void injectSelectionFragment(SelectionFragment selectionFragment);
}
