/*
 * Hilt binding that supplies CategoryGameRepoImpl wherever a CategoryGameRepo is injected,
 * installed in the singleton component.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CategoryGameRepoModule {
    @Binds
    abstract fun bindCategoryGameRepo(impl: CategoryGameRepoImpl): CategoryGameRepo
}
