/*
 * Extends AdRequestDelegate's LiveData flag with a suspend call that supplies a Flow of Boolean
 * ad-request signals.
 */
package com.syrinia.gamelauncher.ad;

public abstract interface AdHelper extends com.syrinia.gamelauncher.ad.AdRequestDelegate {
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object adRequestFlow(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<java.lang.Boolean>> $completion);
}
