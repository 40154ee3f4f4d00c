/*
 * Builds AudioHelperImpl objects around an AudioManager taken from its provider when get() is
 * called. create() stores the provider, and newInstance constructs from a manager that is already
 * resolved.
 */
package com.syrinia.gamelauncher.audio;

import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioHelperImpl_Factory implements Factory<AudioHelperImpl> {
  public final Provider<AudioManager> audioManagerProvider;

  public AudioHelperImpl_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioHelperImpl get() {
    // The provider is asked on each call, so whether helpers share one AudioManager depends on
    // that provider's scope, not on this factory.
    return newInstance(audioManagerProvider.get());
  }

  public static AudioHelperImpl_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new AudioHelperImpl_Factory(audioManagerProvider);
  }

  public static AudioHelperImpl newInstance(AudioManager audioManager) {
    return new AudioHelperImpl(audioManager);
  }
}
