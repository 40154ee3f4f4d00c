/*
 * Hilt module that binds AICutSupportGameRepo to AICutSupportGameRepoImpl, so every injection
 * point shares one app-wide instance.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AICutSupportGameRepoModule {

    @Binds
    @Singleton
    abstract fun bindAICutSupportGameRepo(repo: AICutSupportGameRepoImpl): AICutSupportGameRepo
}
