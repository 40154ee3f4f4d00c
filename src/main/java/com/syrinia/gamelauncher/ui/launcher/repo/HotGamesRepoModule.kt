package com.syrinia.gamelauncher.ui.launcher.repo

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HotGamesRepoModule {
    /**
     * Injecting HotGamesRepo anywhere in the app resolves to HotGamesRepoImpl.
     */
    @Binds
    abstract fun bindHotGamesRepo(hotGamesRepoImpl: HotGamesRepoImpl): HotGamesRepo
}
