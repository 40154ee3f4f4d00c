/*
 * Exposes the AudioHelper binding by passing an AudioHelperImpl from its provider to
 * AudioModule.provideAudioHelper, which returns it as the AudioHelper type. The module instance is
 * held for the factory's lifetime and reused on every call. The result is checked for null before
 * it is returned.
 */
package com.syrinia.gamelauncher.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AudioModule_ProvideAudioHelperFactory implements Factory<AudioHelper> {
  public final AudioModule module;

  public final Provider<AudioHelperImpl> audioHelperImplProvider;

  public AudioModule_ProvideAudioHelperFactory(AudioModule module,
      Provider<AudioHelperImpl> audioHelperImplProvider) {
    this.module = module;
    this.audioHelperImplProvider = audioHelperImplProvider;
  }

  @Override
  public AudioHelper get() {
    return provideAudioHelper(module, audioHelperImplProvider.get());
  }

  public static AudioModule_ProvideAudioHelperFactory create(AudioModule module,
      Provider<AudioHelperImpl> audioHelperImplProvider) {
    return new AudioModule_ProvideAudioHelperFactory(module, audioHelperImplProvider);
  }

  public static AudioHelper provideAudioHelper(AudioModule instance, AudioHelperImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioHelper(impl));
  }
}
