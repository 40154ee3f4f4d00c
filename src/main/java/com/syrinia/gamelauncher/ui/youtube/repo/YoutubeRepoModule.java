/*
 * Hilt module installed in the singleton component; its abstract @Binds method tells Dagger to
 * supply YoutubeRepoImpl wherever YoutubeRepo is injected, with no factory code of its own.
 */
package com.syrinia.gamelauncher.ui.youtube.repo;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent.class)
public abstract class YoutubeRepoModule {
    public static final int $stable = 0;

    @Binds
    @NotNull
    public abstract YoutubeRepo bindsYoutubeRepo(@NotNull YoutubeRepoImpl repo);
}
