/*
 * Contract for follow state keyed by user id: callers read it and set it per user, and a shared
 * flow carries Unit signals for updates.
 */
package com.syrinia.core_repo.friendship;

public abstract interface FriendshipCache {
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.SharedFlow<kotlin.Unit> getUpdateChannel();
    
    public abstract boolean isFollowing(@org.jetbrains.annotations.NotNull()
    java.lang.String userId);
    
    public abstract void updateFollowing(@org.jetbrains.annotations.NotNull()
    java.lang.String userId, boolean isFollowing);
}
