/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method asks the
 * fragment component to inject a ReelsFragment's fields.
 */
package com.syrinia.gamelauncher.ui.reels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = ReelsFragment.class
)
public interface ReelsFragment_GeneratedInjector {
  void injectReelsFragment(ReelsFragment reelsFragment);
}
