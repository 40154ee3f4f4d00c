/*
 * Builds ActivityLifecycleObserverInitializer objects from a provider of the lifecycle observer.
 * create wraps the provider without calling it, and get resolves the observer and passes it to
 * newInstance. newInstance calls the constructor directly, so a caller that already holds an
 * observer can skip the provider.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core.ActivityLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityLifecycleObserverInitializer_Factory implements Factory<ActivityLifecycleObserverInitializer> {
  // Read only inside get, and stored without a null check, so a null provider fails there with a
  // NullPointerException rather than at construction.
  public final Provider<ActivityLifecycleObserver> observerProvider;

  public ActivityLifecycleObserverInitializer_Factory(
      Provider<ActivityLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  @Override
  public ActivityLifecycleObserverInitializer get() {
    return newInstance(observerProvider.get());
  }

  public static ActivityLifecycleObserverInitializer_Factory create(
      Provider<ActivityLifecycleObserver> observerProvider) {
    return new ActivityLifecycleObserverInitializer_Factory(observerProvider);
  }

  public static ActivityLifecycleObserverInitializer newInstance(
      ActivityLifecycleObserver observer) {
    return new ActivityLifecycleObserverInitializer(observer);
  }
}
