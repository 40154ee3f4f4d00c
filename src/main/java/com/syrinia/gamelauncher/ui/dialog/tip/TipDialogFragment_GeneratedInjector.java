/*
 * Entry point the fragment component implements, so Hilt_TipDialogFragment.inject() can cast the
 * component and fill the tip dialog's members.
 */
package com.syrinia.gamelauncher.ui.dialog.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TipDialogFragment.class
)
@GeneratedEntryPoint
public interface TipDialogFragment_GeneratedInjector {
  void injectTipDialogFragment(TipDialogFragment tipDialogFragment);
}
