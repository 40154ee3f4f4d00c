/*
 * Declares the fragment-component entry point used to inject a UsageAccessDialogFragment. Its base
 * class casts the component to this interface and calls the single method.
 */
package com.syrinia.gamelauncher.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsageAccessDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsageAccessDialogFragment_GeneratedInjector {
  void injectUsageAccessDialogFragment(UsageAccessDialogFragment usageAccessDialogFragment);
}
