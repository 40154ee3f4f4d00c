/*
 * Builds WebGameRepoImpl from a WebGameApi provider. get asks the provider for the api on each
 * call and forwards it to newInstance, which callers that already hold an api can call directly.
 */
package com.syrinia.core_repo.webgame;

import com.syrinia.core_repo.api.WebGameApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebGameRepoImpl_Factory implements Factory<WebGameRepoImpl> {
  public final Provider<WebGameApi> apiProvider;

  public WebGameRepoImpl_Factory(Provider<WebGameApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WebGameRepoImpl get() {
    // Each call constructs a new repo, because this factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static WebGameRepoImpl_Factory create(Provider<WebGameApi> apiProvider) {
    return new WebGameRepoImpl_Factory(apiProvider);
  }

  public static WebGameRepoImpl newInstance(WebGameApi api) {
    return new WebGameRepoImpl(api);
  }
}
