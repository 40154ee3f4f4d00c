/*
 * Hilt module in the app-wide singleton component that binds the webgame cache and repository
 * interfaces to their Impl classes, so consumers inject the interface.
 */
package com.syrinia.core_repo.webgame.di

import com.syrinia.core_repo.webgame.WebGameCache
import com.syrinia.core_repo.webgame.WebGameCacheImpl
import com.syrinia.core_repo.webgame.WebGameRepo
import com.syrinia.core_repo.webgame.WebGameRepoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WebGameModule {
    @Provides
    fun provideWebGameCache(impl: WebGameCacheImpl): WebGameCache = impl

    @Provides
    fun provideWebGameRepo(impl: WebGameRepoImpl): WebGameRepo = impl
}
