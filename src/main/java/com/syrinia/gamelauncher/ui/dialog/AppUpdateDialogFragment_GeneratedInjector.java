/*
 * Declares the fragment-component entry point through which Hilt injects an
 * AppUpdateDialogFragment. The base class in this package casts its component to this interface
 * and calls its one method.
 */
package com.syrinia.gamelauncher.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppUpdateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppUpdateDialogFragment_GeneratedInjector {
  void injectAppUpdateDialogFragment(AppUpdateDialogFragment appUpdateDialogFragment);
}
