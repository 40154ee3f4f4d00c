package com.syrinia.core_repo.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Profile access keyed by a String id. Each suspend method returns Object: either the result or
 * the coroutine-suspended marker, with the result delivered through the Continuation.
 */
public interface UserRepo {
    @Nullable
    Object clear(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchUser(@NotNull String id, @NotNull Continuation<? super UserProfile> continuation);

    @Nullable
    Object followUser(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getUser(@NotNull String id, @NotNull Continuation<? super UserProfile> continuation);

    @NotNull
    Flow<UserProfile> observeUser(@NotNull String id);

    @Nullable
    Object unfollowUser(@NotNull String id, @NotNull Continuation<? super Unit> continuation);
}
