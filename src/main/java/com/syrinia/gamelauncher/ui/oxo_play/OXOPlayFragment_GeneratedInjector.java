/*
 * Entry point in the fragment component; the fragment base class casts its component to this
 * interface and calls its method to fill OXOPlayFragment's injected fields.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OXOPlayFragment.class
)
@GeneratedEntryPoint
public interface OXOPlayFragment_GeneratedInjector {
  void injectOXOPlayFragment(OXOPlayFragment oXOPlayFragment);
}
