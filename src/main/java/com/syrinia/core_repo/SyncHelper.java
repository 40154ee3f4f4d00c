package com.syrinia.core_repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both are suspend functions, so each Object return may be the suspension marker rather than the
 * value.
 */
public interface SyncHelper {
    /**
     * Schedules a play history sync.
     */
    @Nullable
    Object schedulePlayHistorySync(@NotNull Continuation<? super Unit> $completion);

    /**
     * Syncs play history now.
     */
    @Nullable
    Object syncNow(@NotNull Continuation<? super Integer> $completion);
}
