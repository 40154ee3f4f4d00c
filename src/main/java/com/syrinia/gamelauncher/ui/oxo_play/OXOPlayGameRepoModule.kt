/*
 * Hilt module that binds OXOPlayGameRepoImpl as the OXOPlayGameRepo implementation in the
 * singleton component.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OXOPlayGameRepoModule {

    @Provides
    fun provideOxOPlayGameRepo(impl: OXOPlayGameRepoImpl): OXOPlayGameRepo = impl
}
