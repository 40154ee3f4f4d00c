/*
 * Tells Hilt to supply Media3VideoCompressor wherever VideoCompressor is injected, sharing one
 * instance for the singleton component's lifetime.
 */
package com.syrinia.gamelauncher.utils

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
 abstract class CompressorModule {
    @Binds
    @Singleton
    abstract fun bindVideoCompressor(
        impl: Media3VideoCompressor
    ): VideoCompressor
}
