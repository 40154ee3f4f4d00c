/*
 * Hilt binding that supplies one app-wide AppSortingRepoImpl wherever AppSortingRepo is injected.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppSortingModule {
    @Singleton
    @Binds
    abstract fun bindAppSortingRepo(repo: AppSortingRepoImpl): AppSortingRepo
}
