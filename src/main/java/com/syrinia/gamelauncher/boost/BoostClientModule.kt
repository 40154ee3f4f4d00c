/*
 * Hilt module that binds BoostClientImpl as the single app-wide BoostClient, so every injection
 * site receives one shared instance.
 */
package com.syrinia.gamelauncher.boost

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BoostClientModule {

    @Binds
    @Singleton
    abstract fun bindBoostClient(impl: BoostClientImpl): BoostClient
}
