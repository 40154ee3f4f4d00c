/*
 * Supplies a FloatingManager to the Dagger graph by calling the module's provider method with a
 * Context fetched from the injected provider. Every get() call fetches the Context and calls the
 * module again, and nothing is cached here.
 */
package com.syrinia.gamelauncher.services.oxfloating.di;

import android.content.Context;

import com.syrinia.gamelauncher.floating.FloatingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FloatingModule_ProvidesFloatingManagerFactory implements Factory<FloatingManager> {
  private final FloatingModule module;

  private final Provider<Context> contextProvider;

  public FloatingModule_ProvidesFloatingManagerFactory(FloatingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FloatingManager get() {
    return providesFloatingManager(module, contextProvider.get());
  }

  public static FloatingModule_ProvidesFloatingManagerFactory create(FloatingModule module,
      Provider<Context> contextProvider) {
    return new FloatingModule_ProvidesFloatingManagerFactory(module, contextProvider);
  }

  public static FloatingManager providesFloatingManager(FloatingModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null manager never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesFloatingManager(context));
  }
}
