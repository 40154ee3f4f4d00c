/*
 * Creates a StatusUseCaseImpl from an application context and an AudioHelper, fetching both from
 * providers on each get(). newInstance is the only path to the constructor here and can also be
 * called with values already in hand.
 */
package com.syrinia.gamelauncher.ui.booster;

import android.content.Context;

import com.syrinia.gamelauncher.audio.AudioHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier entry means the Context provider must be the ApplicationContext binding, not an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusUseCaseImpl_Factory implements Factory<StatusUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AudioHelper> audioHelperProvider;

  public StatusUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.contextProvider = contextProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  @Override
  public StatusUseCaseImpl get() {
    // Nothing is cached here, so every get() builds a new instance.
    return newInstance(contextProvider.get(), audioHelperProvider.get());
  }

  public static StatusUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new StatusUseCaseImpl_Factory(contextProvider, audioHelperProvider);
  }

  public static StatusUseCaseImpl newInstance(Context context, AudioHelper audioHelper) {
    return new StatusUseCaseImpl(context, audioHelper);
  }
}
