/*
 * Hilt module in the singleton component that makes Dagger supply LeaderboardRepoImpl wherever
 * LeaderboardRepo is injected.
 */
package com.syrinia.gamelauncher.ui.leaderboard.di

import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LeaderboardModule {
  @Binds
  abstract fun bindLeaderboardRepo(impl: LeaderboardRepoImpl): LeaderboardRepo
}
