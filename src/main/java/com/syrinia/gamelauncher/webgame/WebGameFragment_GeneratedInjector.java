/*
 * Declares the injector that the fragment component provides. The fragment base class casts its
 * component to this interface and calls injectWebGameFragment to fill WebGameFragment's fields.
 */
package com.syrinia.gamelauncher.webgame;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebGameFragment.class
)
public interface WebGameFragment_GeneratedInjector {
  void injectWebGameFragment(WebGameFragment webGameFragment);
}
