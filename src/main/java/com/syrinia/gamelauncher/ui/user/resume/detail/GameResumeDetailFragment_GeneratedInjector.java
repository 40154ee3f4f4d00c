/*
 * Hilt entry point in the fragment component; Hilt_GameResumeDetailFragment.inject casts the
 * component to this interface and calls its one method, at most once per fragment.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameResumeDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameResumeDetailFragment_GeneratedInjector {
  void injectGameResumeDetailFragment(GameResumeDetailFragment gameResumeDetailFragment);
}
