/*
 * Supplies AnalyticsInitializer objects by pulling a coroutine scope, a lifecycle observer and an
 * AppStore from three providers and handing them to the constructor. create only stores the
 * providers, so no dependency is resolved until get runs. Each get call resolves all three again
 * and builds a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core.ActivityLifecycleObserver;
import com.syrinia.core_repo.app.AppStore;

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
public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<ActivityLifecycleObserver> observerProvider;

  public final Provider<AppStore> storeProvider;

  public AnalyticsInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ActivityLifecycleObserver> observerProvider, Provider<AppStore> storeProvider) {
    this.scopeProvider = scopeProvider;
    this.observerProvider = observerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AnalyticsInitializer get() {
    // Providers are resolved in constructor parameter order: scope, then observer, then store.
    // Reordering the constructor means changing this call and newInstance together.
    return newInstance(scopeProvider.get(), observerProvider.get(), storeProvider.get());
  }

  public static AnalyticsInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ActivityLifecycleObserver> observerProvider, Provider<AppStore> storeProvider) {
    return new AnalyticsInitializer_Factory(scopeProvider, observerProvider, storeProvider);
  }

  // Takes values that are already resolved, which lets a caller that builds the graph by hand
  // bypass the providers entirely.
  public static AnalyticsInitializer newInstance(CoroutineScope scope,
      ActivityLifecycleObserver observer, AppStore store) {
    return new AnalyticsInitializer(scope, observer, store);
  }
}
