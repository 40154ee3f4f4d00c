/*
 * Retrofit interface for the user's playing status: a POST with a UserPlayingRequest body starts
 * it, and a DELETE on the same path stops it.
 */
package com.syrinia.core_repo.user.playing;

public abstract interface UserPlayingApi {
    
    @retrofit2.http.POST(value = "/v1/user/playing")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object startPlaying(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.syrinia.core_repo.user.playing.UserPlayingRequest body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
    
    /**
     * Sends no body, so only the HTTP method distinguishes this call from startPlaying.
     */
    @retrofit2.http.DELETE(value = "/v1/user/playing")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object stopPlaying(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
