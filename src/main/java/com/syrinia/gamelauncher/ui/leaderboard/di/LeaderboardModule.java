/*
 * Singleton-scope Hilt binding so any injection of LeaderboardRepo receives LeaderboardRepoImpl;
 * Dagger uses only the method signature and never calls it.
 */
package com.syrinia.gamelauncher.ui.leaderboard.di;

import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo;
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class LeaderboardModule {

    @Binds
    public abstract LeaderboardRepo bindLeaderboardRepo(LeaderboardRepoImpl leaderboardRepo);

}
