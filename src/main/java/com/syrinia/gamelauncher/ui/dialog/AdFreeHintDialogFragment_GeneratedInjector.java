/*
 * Declares the Hilt entry point, installed in the fragment component, to which
 * Hilt_AdFreeHintDialogFragment casts its component to inject the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdFreeHintDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdFreeHintDialogFragment_GeneratedInjector {
  void injectAdFreeHintDialogFragment(AdFreeHintDialogFragment adFreeHintDialogFragment);
}
