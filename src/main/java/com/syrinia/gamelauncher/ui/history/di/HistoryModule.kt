/*
 * Hilt module that binds AppsHistoryDataManagerImpl as the AppsHistoryDataManager used app-wide.
 */
package com.syrinia.gamelauncher.ui.history.di

import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.gamelauncher.ui.history.AppsHistoryDataManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * SingletonComponent makes the binding reachable everywhere, but without a scope that alone does
 * not make one shared instance.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class HistoryModule {

    @Binds
    abstract fun providerAppsHistoryDataModel(impl: AppsHistoryDataManagerImpl) : AppsHistoryDataManager
}
