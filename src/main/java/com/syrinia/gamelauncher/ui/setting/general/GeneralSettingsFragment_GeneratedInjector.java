/*
 * Entry point in the fragment component that the fragment base class calls to have a
 * GeneralSettingsFragment's fields injected.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneralSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralSettingsFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), which is guarded so it runs once per fragment instance.
   */
  void injectGeneralSettingsFragment(GeneralSettingsFragment fragment);
}
