/*
 * Hilt singleton-component module that supplies LevelBoardRepoImpl as LevelBoardRepo, returning
 * the injected instance unchanged.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LevelBoardGamersModule {

  @Provides
  fun provideLevelBoardRepo(impl: LevelBoardRepoImpl): LevelBoardRepo {
    return impl
  }
}
