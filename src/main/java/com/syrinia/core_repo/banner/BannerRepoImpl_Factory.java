/*
 * Builds BannerRepoImpl for Dagger: get() resolves a BannerApi from its provider and passes it to
 * newInstance, which calls the constructor. The singleton scope metadata lets Dagger hold one
 * instance, while this factory builds a new one on every get() call.
 */
package com.syrinia.core_repo.banner;

import com.syrinia.core_repo.api.BannerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BannerRepoImpl_Factory implements Factory<BannerRepoImpl> {
  public final Provider<BannerApi> bannerApiProvider;

  public BannerRepoImpl_Factory(Provider<BannerApi> bannerApiProvider) {
    this.bannerApiProvider = bannerApiProvider;
  }

  @Override
  public BannerRepoImpl get() {
    // The BannerApi is resolved each time, so no API reference is held between calls to get().
    return newInstance(bannerApiProvider.get());
  }

  public static BannerRepoImpl_Factory create(Provider<BannerApi> bannerApiProvider) {
    return new BannerRepoImpl_Factory(bannerApiProvider);
  }

  public static BannerRepoImpl newInstance(BannerApi bannerApi) {
    return new BannerRepoImpl(bannerApi);
  }
}
