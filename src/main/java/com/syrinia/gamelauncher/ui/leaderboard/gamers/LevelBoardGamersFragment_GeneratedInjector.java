/*
 * The fragment component implements this entry point, so Hilt_LevelBoardGamersFragment.inject can
 * cast its component to this type and pass in the fragment to be injected.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LevelBoardGamersFragment.class)
@InstallIn(value = {FragmentComponent.class})
@GeneratedEntryPoint
public interface LevelBoardGamersFragment_GeneratedInjector {
    void injectLevelBoardGamersFragment(LevelBoardGamersFragment fragment);
}
