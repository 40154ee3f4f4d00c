/*
 * Builds EarlyInitializers for Dagger from the set of EarlyInitializer instances gathered by the
 * provider, and resolves that set again on every get() call.
 */
package com.syrinia.gamelauncher.initializer.early;

import com.syrinia.core.initializer.EarlyInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarlyInitializers_Factory implements Factory<EarlyInitializers> {
  public final Provider<Set<EarlyInitializer>> initializersProvider;

  public EarlyInitializers_Factory(Provider<Set<EarlyInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public EarlyInitializers get() {
    // The set is fetched at call time rather than in the constructor, so nothing in the set is
    // resolved until an EarlyInitializers is actually requested.
    return newInstance(initializersProvider.get());
  }

  public static EarlyInitializers_Factory create(
      Provider<Set<EarlyInitializer>> initializersProvider) {
    return new EarlyInitializers_Factory(initializersProvider);
  }

  public static EarlyInitializers newInstance(Set<EarlyInitializer> initializers) {
    return new EarlyInitializers(initializers);
  }
}
