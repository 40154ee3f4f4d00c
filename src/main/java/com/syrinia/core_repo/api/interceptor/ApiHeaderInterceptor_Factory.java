/*
 * Builds ApiHeaderInterceptor objects for Dagger: get() resolves an AuthRepo from its provider and
 * passes it to newInstance, which calls the constructor. No scope is declared, so each get() call
 * yields a new interceptor.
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
public final class ApiHeaderInterceptor_Factory implements Factory<ApiHeaderInterceptor> {
  public final Provider<AuthRepo> authRepoProvider;

  public ApiHeaderInterceptor_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ApiHeaderInterceptor get() {
    // The AuthRepo is fetched on each call and not kept here, so whether interceptors share one
    // repo depends on the AuthRepo binding.
    return newInstance(authRepoProvider.get());
  }

  public static ApiHeaderInterceptor_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ApiHeaderInterceptor_Factory(authRepoProvider);
  }

  public static ApiHeaderInterceptor newInstance(AuthRepo authRepo) {
    return new ApiHeaderInterceptor(authRepo);
  }
}
