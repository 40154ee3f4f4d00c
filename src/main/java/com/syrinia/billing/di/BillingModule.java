/*
 * Tells Hilt to supply PlayStoreDealer wherever a BillingDealer is injected, as one instance
 * shared across the application's singleton component.
 */
package com.syrinia.billing.di;

import com.syrinia.billing.BillingDealer;
import com.syrinia.billing.PlayStoreDealer;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
public abstract class BillingModule {
    @Singleton
    @Binds
    @NotNull
    public abstract BillingDealer bindPlayStoreDealer(@NotNull PlayStoreDealer playStoreDealer);
}
