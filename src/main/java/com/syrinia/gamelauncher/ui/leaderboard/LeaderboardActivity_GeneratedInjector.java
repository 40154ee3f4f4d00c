/*
 * Entry point exposed by the activity component; Hilt_LeaderboardActivity casts its component to
 * this interface to inject a LeaderboardActivity's members.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderboardActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LeaderboardActivity_GeneratedInjector {
  void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity);
}
