/*
 * Entry point in the fragment component that injects LeaderboardInfoFragment's members;
 * Hilt_LeaderboardInfoFragment.inject casts its component to this type and calls the one method.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderboardInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaderboardInfoFragment_GeneratedInjector {
  void injectLeaderboardInfoFragment(LeaderboardInfoFragment leaderboardInfoFragment);
}
