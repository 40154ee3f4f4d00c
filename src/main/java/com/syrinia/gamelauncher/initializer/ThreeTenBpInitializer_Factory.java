/*
 * Builds ThreeTenBpInitializer objects from the coroutine dispatchers and a coroutine scope. Here
 * the dispatchers come first and the scope second, an order kept the same in the constructor,
 * create, get and newInstance. create stores the providers only, and get resolves both and passes
 * them to newInstance, which calls the constructor and produces a new initializer per call.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.ProcessLifetime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThreeTenBpInitializer_Factory implements Factory<ThreeTenBpInitializer> {
  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public ThreeTenBpInitializer_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ThreeTenBpInitializer get() {
    // Dispatchers are resolved before the scope; if the dispatchers provider throws, the scope
    // provider is never called.
    return newInstance(dispatchersProvider.get(), scopeProvider.get());
  }

  public static ThreeTenBpInitializer_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<CoroutineScope> scopeProvider) {
    return new ThreeTenBpInitializer_Factory(dispatchersProvider, scopeProvider);
  }

  public static ThreeTenBpInitializer newInstance(AppCoroutineDispatchers dispatchers,
      CoroutineScope scope) {
    return new ThreeTenBpInitializer(dispatchers, scope);
  }
}
