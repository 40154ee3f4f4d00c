/*
 * Exposes an observable Boolean telling observers whether an ad should be requested.
 */
package com.syrinia.gamelauncher.ad;

public abstract interface AdRequestDelegate {
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getShouldRequestAd();
}
