package com.syrinia.core_repo.user;

import com.dropbox.android.external.store4.StoreRequest;
import com.dropbox.android.external.store4.StoreResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The key type is Unit in stream and in the store it wraps, so this exposes exactly one cached
 * UserProfile.
 */
public interface UserMeStore {
    @Nullable
    Object delete(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fresh(@NotNull Continuation<? super UserProfile> continuation);

    @Nullable
    Object get(@NotNull Continuation<? super UserProfile> continuation);

    @NotNull
    Flow<StoreResponse<UserProfile>> stream(@NotNull StoreRequest<Unit> request);
}
