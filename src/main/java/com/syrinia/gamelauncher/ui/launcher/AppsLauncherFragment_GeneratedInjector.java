/*
 * Hilt entry point in the fragment component that AppsLauncherFragment is cast to, so its fields
 * can be injected.
 */
package com.syrinia.gamelauncher.ui.launcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppsLauncherFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface AppsLauncherFragment_GeneratedInjector {
  void injectAppsLauncherFragment(AppsLauncherFragment appsLauncherFragment);
}
