/*
 * Binds the app scanner and play status repository interfaces to their implementations for the
 * whole application, so Hilt injects the implementation wherever an interface is requested.
 */
package com.syrinia.gamelauncher.ui.launcher.di

import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.repository.app.AppScannerImpl
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppScannerModule {

    /**
     * Singleton scope makes every injection point share one scanner instance.
     */
    @Binds
    @Singleton
    abstract fun bindAppScanner(appScannerImpl: AppScannerImpl): AppScanner

    /**
     * No scope is set here, so sharing depends only on how the implementation class itself is
     * annotated.
     */
    @Binds
    abstract fun bindPlayStatusRepo(impl: PlayStatusRepoImpl): PlayStatusRepo
}
