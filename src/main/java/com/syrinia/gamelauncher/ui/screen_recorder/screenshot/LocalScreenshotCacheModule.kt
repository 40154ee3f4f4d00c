/*
 * Binds LocalScreenshotCache to its implementation for Hilt at application scope.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalScreenshotCacheModule {
    /**
     * Singleton scope makes every injection point share one list, since the implementation class
     * carries no scope of its own.
     */
    @Provides
    @Singleton
    fun provideLocalScreenshotCache(impl: LocalScreenshotCacheImpl): LocalScreenshotCache = impl
}
