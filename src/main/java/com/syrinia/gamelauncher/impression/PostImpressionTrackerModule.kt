/*
 * Makes Hilt supply PostImpressionTrackerImpl wherever PostImpressionTracker is injected, with one
 * instance shared across the singleton component.
 */
package com.syrinia.gamelauncher.impression

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class PostImpressionTrackerModule {

    @Binds
    @Singleton
    abstract fun bindPostImpressionTracker(
        impl: PostImpressionTrackerImpl
    ): PostImpressionTracker
}
