/*
 * Binds GameTotalPlayerRepoImpl as a singleton GameTotalPlayerRepo, so every injection in the app
 * shares one instance.
 */
package com.syrinia.core_repo.game

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class GameTotalPlayerRepoModule {
    @Binds
    @Singleton
    abstract fun providesGameTotalPlayerRepo(impl: GameTotalPlayerRepoImpl): GameTotalPlayerRepo
}
