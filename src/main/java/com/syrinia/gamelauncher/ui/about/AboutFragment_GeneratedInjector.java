/*
 * Entry point installed in the fragment component. Hilt_AboutFragment casts its component to this
 * interface and calls injectAboutFragment once to fill AboutFragment's injected fields.
 */
package com.syrinia.gamelauncher.ui.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
