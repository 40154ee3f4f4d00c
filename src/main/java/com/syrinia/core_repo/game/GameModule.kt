/*
 * Hilt module in the singleton component that binds each game repository interface to its
 * implementation.
 */
package com.syrinia.core_repo.game

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class GameModule {
    @Binds
    abstract fun bindGameRepo(impl: GameRepoImpl): GameRepo

    @Binds
    @Singleton
    internal abstract fun bindGameResumeRepo(impl: GameResumeRepoImpl): GameResumeRepo
}
