package com.syrinia.gamelauncher.audio

import android.content.Context
import android.media.AudioManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The system AudioManager and the AudioHelper on top of it, one each for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class AudioModule {
    @Provides
    @Singleton
    fun provideAudioManager(@ApplicationContext context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    @Singleton
    fun provideAudioHelper(impl: AudioHelperImpl): AudioHelper = impl
}
