/*
 * Binds GamingServiceRepo to GamingServiceRepoImpl in the singleton component, so any injection of
 * the interface receives the implementation Hilt builds.
 */
package com.syrinia.gamelauncher.services.gaming.di

import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 游戏模式监控 Service 用到的一些
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GamingServiceModule {

    @Binds
    abstract fun bindGamingServiceRepo(impl: GamingServiceRepoImpl): GamingServiceRepo
}
