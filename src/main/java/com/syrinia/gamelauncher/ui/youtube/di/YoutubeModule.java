/*
 * Hilt module in the singleton component that binds YTVideoCategoryCacheImpl as the implementation
 * injected for YTVideoCategoryCache.
 */
package com.syrinia.gamelauncher.ui.youtube.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCacheImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent.class)
public abstract class YoutubeModule {
    public static final int $stable = 0;

    @Binds
    @Singleton
    @NotNull
    public abstract YTVideoCategoryCache bindYTVideoCategoryCache(@NotNull YTVideoCategoryCacheImpl ytVideoCategoryCacheImpl);

}
