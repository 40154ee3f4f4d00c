/*
 * Maps two interfaces to their implementations for the application-wide component, each as one
 * shared instance.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.core_repo.SyncHelper
import com.syrinia.gamelauncher.utils.SyncStateLogger
import com.syrinia.gamelauncher.utils.SyncStateLoggerImpl
import com.syrinia.gamelauncher.worker.SyncHelperImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SyncModule {

    @Singleton
    @Binds
    abstract fun provideSyncHelper(impl : SyncHelperImpl): SyncHelper

    /**
     * The same caching applies here: one SyncStateLogger instance is shared by all injection
     * points.
     */
    @Singleton
    @Binds
    abstract fun provideSyncStateLogger(impl: SyncStateLoggerImpl): SyncStateLogger
}
