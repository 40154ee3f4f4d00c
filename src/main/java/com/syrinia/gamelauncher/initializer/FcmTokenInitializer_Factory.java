/*
 * Produces FcmTokenInitializer objects from a coroutine scope and a UserSession. The constructor
 * and create only keep the providers, and get resolves both and passes them to newInstance, which
 * calls the constructor. Dependency resolution is therefore deferred until an initializer is
 * requested.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core_repo.user.UserSession;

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
public final class FcmTokenInitializer_Factory implements Factory<FcmTokenInitializer> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<UserSession> sessionProvider;

  public FcmTokenInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<UserSession> sessionProvider) {
    this.scopeProvider = scopeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FcmTokenInitializer get() {
    // Each call resolves the scope before the session and builds a new initializer; if the scope
    // provider throws, the session provider is never called.
    return newInstance(scopeProvider.get(), sessionProvider.get());
  }

  public static FcmTokenInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<UserSession> sessionProvider) {
    return new FcmTokenInitializer_Factory(scopeProvider, sessionProvider);
  }

  public static FcmTokenInitializer newInstance(CoroutineScope scope, UserSession session) {
    return new FcmTokenInitializer(scope, session);
  }
}
