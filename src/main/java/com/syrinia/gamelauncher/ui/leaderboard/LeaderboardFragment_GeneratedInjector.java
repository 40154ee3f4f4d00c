/*
 * Entry point installed in the fragment component: Hilt_LeaderboardFragment casts its generated
 * component to this interface and calls its single method to fill the fragment's injected members.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 *
 */
@OriginatingElement(
    topLevelClass = LeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaderboardFragment_GeneratedInjector {
  void injectLeaderboardFragment(LeaderboardFragment leaderboardFragment);
}
