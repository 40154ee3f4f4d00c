/*
 * Tells Hilt to supply ImageCompressorImpl wherever an ImageCompressor is injected, with the
 * binding installed in the application-wide singleton component.
 */
package com.syrinia.gamelauncher.ui.profile.di

import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.image.ImageCompressorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ImageCompressorModule {
    @Binds
    abstract fun bindsImageCompressor(
        impl: ImageCompressorImpl
    ): ImageCompressor
}
