/*
 * Source of leaderboard pages as a Kotlin suspend function seen from Java: the Board.Result
 * reaches the Continuation, and the Object return may signal suspension.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo;

import com.syrinia.gamelauncher.ui.leaderboard.Board;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeaderboardRepo {

    @Nullable
    Object getRankBoard(boolean loadMore, @NotNull String next, @NotNull Continuation<? super Board.Result> continuation);

}
