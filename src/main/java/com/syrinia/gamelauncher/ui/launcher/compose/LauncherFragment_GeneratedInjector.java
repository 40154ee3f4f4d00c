/*
 * Entry point installed in the fragment component. Hilt_LauncherFragment casts its component to
 * this type to call injectLauncherFragment on itself.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LauncherFragment.class
)
public interface LauncherFragment_GeneratedInjector {
  void injectLauncherFragment(LauncherFragment launcherFragment);
}
