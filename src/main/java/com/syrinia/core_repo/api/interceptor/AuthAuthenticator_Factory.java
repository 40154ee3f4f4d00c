/*
 * Builds AuthAuthenticator objects for Dagger: get() takes an AuthRepo from the provider and hands
 * it to newInstance, which runs the constructor. The scope metadata is empty, so every get() call
 * returns a separate authenticator.
 */
package com.syrinia.core_repo.api.interceptor;

import com.syrinia.core_repo.auth.AuthRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthAuthenticator_Factory implements Factory<AuthAuthenticator> {
  public final Provider<AuthRepo> authRepoProvider;

  public AuthAuthenticator_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AuthAuthenticator get() {
    // The repo is resolved per call, so the authenticator shares an AuthRepo with other objects
    // only if that binding is scoped.
    return newInstance(authRepoProvider.get());
  }

  public static AuthAuthenticator_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new AuthAuthenticator_Factory(authRepoProvider);
  }

  public static AuthAuthenticator newInstance(AuthRepo authRepo) {
    return new AuthAuthenticator(authRepo);
  }
}
