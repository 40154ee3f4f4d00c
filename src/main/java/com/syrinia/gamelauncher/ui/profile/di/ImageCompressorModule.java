/*
 * Tells Hilt's application-wide singleton component to supply ImageCompressorImpl wherever an
 * ImageCompressor is injected, so callers depend only on the interface.
 */
package com.syrinia.gamelauncher.ui.profile.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.ui.profile.editor.ImageCompressor;
import com.syrinia.gamelauncher.ui.profile.editor.ImageCompressorImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@InstallIn(SingletonComponent.class)
@Module
@StabilityInferred(parameters = 0)
public abstract class ImageCompressorModule {
   public static final int $stable = 0;

   /**
    * Dagger implements this abstract method itself and never calls it; the argument is built
    * through ImageCompressorImpl's own injectable constructor.
    */
   @Binds
   @NotNull
   public abstract ImageCompressor bindsImageCompressor(@NotNull ImageCompressorImpl imageCompressor);
}
