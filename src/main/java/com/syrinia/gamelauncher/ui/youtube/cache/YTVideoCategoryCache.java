/*
 * Contract for a per-game store of video categories keyed by game id, plus a shared flow that
 * announces when entries change.
 */
package com.syrinia.gamelauncher.ui.youtube.cache;

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface YTVideoCategoryCache {

    /**
     * May return null, so callers must handle a game with no stored category.
     */
    @Nullable
    VideoCategory get(@NotNull String gameId);

    void update(@NotNull String gameId, @NotNull VideoCategory videoCategory);

    void notifyCacheChange();

    @NotNull
    SharedFlow<Unit> observeCacheChange();

}
