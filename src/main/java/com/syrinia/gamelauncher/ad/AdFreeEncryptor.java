/*
 * Suspend-style contract for ad-free hours: one call reads the remaining count and the other adds
 * increment, each yielding an Integer through its continuation.
 */
package com.syrinia.gamelauncher.ad;

public abstract interface AdFreeEncryptor {
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getRemainingHour(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.lang.Integer> $completion);
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object increaseFreeHour(int increment, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.lang.Integer> $completion);
}
