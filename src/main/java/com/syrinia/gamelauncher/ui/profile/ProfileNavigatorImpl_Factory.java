/*
 * Builds ProfileNavigatorImpl instances for Dagger, taking the Context from a provider on each get
 * and passing it to the constructor.
 */
package com.syrinia.gamelauncher.ui.profile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileNavigatorImpl_Factory implements Factory<ProfileNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public ProfileNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileNavigatorImpl get() {
    // Draws a Context on each call, so every get constructs a new ProfileNavigatorImpl.
    return newInstance(contextProvider.get());
  }

  public static ProfileNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new ProfileNavigatorImpl_Factory(contextProvider);
  }

  // Static path that bypasses the provider for callers that already hold a Context.
  public static ProfileNavigatorImpl newInstance(Context context) {
    return new ProfileNavigatorImpl(context);
  }
}
