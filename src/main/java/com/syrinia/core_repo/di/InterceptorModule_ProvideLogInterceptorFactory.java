/*
 * Builds the okhttp3 Interceptor bound under the LogInterceptor qualifier from SharedPreferences,
 * which the qualifier metadata ties to AppPrefs. get() resolves the preferences, and the static
 * helper passes them to InterceptorModule.provideLogInterceptor and rejects a null result. The
 * binding is unscoped, so every get() call asks the module again instead of reusing an earlier
 * interceptor.
 */
package com.syrinia.core_repo.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.LogInterceptor",
    "com.syrinia.core.di.AppPrefs"
})
@DaggerGenerated
public final class InterceptorModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public InterceptorModule_ProvideLogInterceptorFactory(InterceptorModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    // The preferences are resolved on every call, so the module gets whatever instance the
    // provider yields at that moment.
    return provideLogInterceptor(module, preferencesProvider.get());
  }

  public static InterceptorModule_ProvideLogInterceptorFactory create(InterceptorModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new InterceptorModule_ProvideLogInterceptorFactory(module, preferencesProvider);
  }

  public static Interceptor provideLogInterceptor(InterceptorModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogInterceptor(preferences));
  }
}
