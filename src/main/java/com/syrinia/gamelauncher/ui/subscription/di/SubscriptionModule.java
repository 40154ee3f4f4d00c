/*
 * Hilt module in the singleton component that tells Dagger to supply SubscriptionManagerImpl
 * wherever a SubscriptionManager is injected.
 */
package com.syrinia.gamelauncher.ui.subscription.di;

import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class SubscriptionModule {
    @Binds
    @Singleton
    @NotNull
    public abstract SubscriptionManager bindSubscriptionManager(@NotNull SubscriptionManagerImpl impl);
}
