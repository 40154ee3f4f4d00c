/*
 * Produces AppInitializers from a provider of a set of AppInitializer objects. get resolves the
 * set on every call and wraps it in a new AppInitializers, while create only stores the provider.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core.initializer.AppInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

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
public final class AppInitializers_Factory implements Factory<AppInitializers> {
  public final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializers get() {
    // The set is fetched at get time, not in create, so its contents are whatever the provider
    // yields at that moment. An empty set is passed straight to the constructor.
    return newInstance(initializersProvider.get());
  }

  public static AppInitializers_Factory create(
      Provider<Set<AppInitializer>> initializersProvider) {
    return new AppInitializers_Factory(initializersProvider);
  }

  public static AppInitializers newInstance(Set<AppInitializer> initializers) {
    return new AppInitializers(initializers);
  }
}
