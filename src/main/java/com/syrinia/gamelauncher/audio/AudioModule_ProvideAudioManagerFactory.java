/*
 * Supplies the AudioManager binding by calling AudioModule.provideAudioManager with the
 * application Context, resolved on each get(). The module instance is kept for the factory's
 * lifetime and reused. The Singleton scope lets the component cache the first manager, so later
 * requests need not call the module method again.
 */
package com.syrinia.gamelauncher.audio;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  public final AudioModule module;

  public final Provider<Context> contextProvider;

  public AudioModule_ProvideAudioManagerFactory(AudioModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AudioModule_ProvideAudioManagerFactory create(AudioModule module,
      Provider<Context> contextProvider) {
    return new AudioModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AudioModule instance, Context context) {
    // A null returned by the module method is rejected here with a NullPointerException instead of
    // being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
