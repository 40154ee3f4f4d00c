/*
 * Constructs ForegroundWatcherImpl objects from a Context: get() resolves the held Context
 * provider and forwards the result to newInstance, which calls the constructor, so each get()
 * produces a new watcher.
 */
package com.syrinia.gamelauncher.services.oxfloating;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForegroundWatcherImpl_Factory implements Factory<ForegroundWatcherImpl> {
  private final Provider<Context> contextProvider;

  public ForegroundWatcherImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundWatcherImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ForegroundWatcherImpl_Factory create(Provider<Context> contextProvider) {
    return new ForegroundWatcherImpl_Factory(contextProvider);
  }

  // Public and static so code assembling objects by hand can create a watcher from a Context it
  // already holds.
  public static ForegroundWatcherImpl newInstance(Context context) {
    return new ForegroundWatcherImpl(context);
  }
}
