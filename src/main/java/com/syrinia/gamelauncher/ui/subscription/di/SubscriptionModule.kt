/*
 * Hilt binding that makes every injection of SubscriptionManager receive SubscriptionManagerImpl.
 */
package com.syrinia.gamelauncher.ui.subscription.di

import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SubscriptionModule {
    @Binds
    @Singleton
    abstract fun bindSubscriptionManager(impl: SubscriptionManagerImpl): SubscriptionManager
}
