/*
 * Hilt module that binds YTVideoCategoryCache to YTVideoCategoryCacheImpl as an application-wide
 * singleton. Every injection site therefore shares one category map and one change flow.
 */
package com.syrinia.gamelauncher.ui.youtube.di

import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCacheImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class YoutubeModule {

    @Binds
    @Singleton
    abstract fun bindYTVideoCategoryCache(
        impl: YTVideoCategoryCacheImpl
    ): YTVideoCategoryCache
}
