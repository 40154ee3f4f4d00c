/*
 * Binds AICutManagerImpl as AICutManager, so Hilt hands one app-wide instance to everything that
 * injects AICutManager.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AICutModule {
    @Binds
    @Singleton
    abstract fun bindAICutManager(impl: AICutManagerImpl): AICutManager
}
