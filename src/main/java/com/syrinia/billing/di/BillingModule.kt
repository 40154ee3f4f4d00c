/*
 * Hilt wiring for billing, installed in the application-wide singleton component.
 */
package com.syrinia.billing.di

import com.syrinia.billing.BillingDealer
import com.syrinia.billing.PlayStoreDealer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BillingModule {

    /**
     * Any request for BillingDealer gets PlayStoreDealer, one shared instance for the whole
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindPlayStoreDealer(impl: PlayStoreDealer): BillingDealer
}
