/*
 * Supplies WorkManager objects: a Configuration whose worker factory is Hilt's, and the
 * WorkManager instance itself.
 */
package com.syrinia.gamelauncher.di.module

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TaskModule {

    /**
     * HiltWorkerFactory lets workers receive injected dependencies. This method is unscoped, so
     * each request builds a fresh Configuration.
     */
    @Provides
    fun provideWorkConfiguration(workerFactory: HiltWorkerFactory): Configuration {
        return Configuration.Builder().setWorkerFactory(workerFactory).build()
    }

    /**
     * WorkManager.getInstance with the application context returns the process-wide WorkManager.
     */
    @Singleton
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}
