/*
 * Supplies an OkHttp Interceptor by passing SharedPreferences from a provider to
 * InterceptorModule.provideLogInterceptor and rejecting a null result.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class InterceptorModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  /**
   * The preferences are resolved on each get call, before the module builds the interceptor, so
   * the interceptor receives whatever instance the provider returns at that moment.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public InterceptorModule_ProvideLogInterceptorFactory(InterceptorModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here, so each call asks the module for an interceptor again.
    return provideLogInterceptor(module, preferencesProvider.get());
  }

  /**
   * Holds the module and provider for later get calls; creating the factory resolves nothing.
   */
  public static InterceptorModule_ProvideLogInterceptorFactory create(InterceptorModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new InterceptorModule_ProvideLogInterceptorFactory(module, preferencesProvider);
  }

  /**
   * A null from the module throws NullPointerException, so an injected Interceptor is never null.
   */
  public static Interceptor provideLogInterceptor(InterceptorModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogInterceptor(preferences));
  }
}
