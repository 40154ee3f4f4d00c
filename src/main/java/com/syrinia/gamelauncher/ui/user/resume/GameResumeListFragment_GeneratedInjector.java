/*
 * Entry point installed in the fragment component. Hilt_GameResumeListFragment casts its component
 * to this interface and calls injectGameResumeListFragment to fill the fragment's injected fields.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameResumeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameResumeListFragment_GeneratedInjector {
  void injectGameResumeListFragment(GameResumeListFragment fragment);
}
