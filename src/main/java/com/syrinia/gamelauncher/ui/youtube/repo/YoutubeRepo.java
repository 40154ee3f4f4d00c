/*
 * Declares suspending operations to fetch a channel or a game's videos, sync videos from a remote
 * source, update a channel's follower count or a video's category, and read or change an auto-sync
 * flag and a tooltip-shown flag. Each method is a Kotlin suspend function as Java sees it. The
 * caller passes a Continuation typed with the result, and the returned Object is either that
 * result or the coroutine suspension marker. That is why every return is nullable and untyped.
 */
package com.syrinia.gamelauncher.ui.youtube.repo;

import com.syrinia.core_repo.api.response.SyncVideoResponse;
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory;
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel;
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface YoutubeRepo {
    @Nullable
    Object getChannel(@NotNull String channelId, @NotNull Continuation<? super YTChannel> continuation);

    @Nullable
    Object getVideos(@NotNull String gameId, @NotNull Continuation<? super List<YTVideo>> continuation);

    @Nullable
    Object syncRemoteVideos(@NotNull Continuation<? super SyncVideoResponse> continuation);

    @Nullable
    Object updateChannel(@NotNull String channelId, long followers, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateVideoCategory(@NotNull String videoId, @NotNull VideoCategory category, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object enableAutoSync(boolean isEnable, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object isAutoSyncEnabled(@NotNull Continuation<? super Boolean> continuation);

    /**
     * A Unit-typed continuation carries no value back, so the caller learns only that the step has
     * completed.
     */
    @Nullable
    Object scheduleSyncWorkerAndResetTooltip(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object hadYTTooltipShown(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object setYTTooltipShown(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object resetYTTooltipShown(@NotNull Continuation<? super Unit> continuation);
}
