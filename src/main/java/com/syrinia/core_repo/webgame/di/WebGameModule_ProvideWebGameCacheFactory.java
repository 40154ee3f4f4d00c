/*
 * Supplies the WebGameCache binding by passing a WebGameCacheImpl from its provider to the
 * module's provideWebGameCache method. get resolves the implementation on each call.
 * provideWebGameCache is also exposed statically for callers that already hold an implementation.
 */
package com.syrinia.core_repo.webgame.di;

import com.syrinia.core_repo.webgame.WebGameCache;
import com.syrinia.core_repo.webgame.WebGameCacheImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebGameModule_ProvideWebGameCacheFactory implements Factory<WebGameCache> {
  public final Provider<WebGameCacheImpl> cacheImplProvider;

  public WebGameModule_ProvideWebGameCacheFactory(Provider<WebGameCacheImpl> cacheImplProvider) {
    this.cacheImplProvider = cacheImplProvider;
  }

  @Override
  public WebGameCache get() {
    return provideWebGameCache(cacheImplProvider.get());
  }

  public static WebGameModule_ProvideWebGameCacheFactory create(
      Provider<WebGameCacheImpl> cacheImplProvider) {
    return new WebGameModule_ProvideWebGameCacheFactory(cacheImplProvider);
  }

  public static WebGameCache provideWebGameCache(WebGameCacheImpl cacheImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null cache fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(WebGameModule.INSTANCE.provideWebGameCache(cacheImpl));
  }
}
