/*
 * Maps GeoLocationRepoImpl to the GeoLocationRepo type. get() takes an impl from implProvider and
 * returns what RepoModule.INSTANCE.provideGeoLocationRepo makes of it, after a non-null check.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here, but get() has no cache, so each call asks implProvider and the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepoModule_ProvideGeoLocationRepoFactory implements Factory<GeoLocationRepo> {
  public final Provider<GeoLocationRepoImpl> implProvider;

  public RepoModule_ProvideGeoLocationRepoFactory(Provider<GeoLocationRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GeoLocationRepo get() {
    return provideGeoLocationRepo(implProvider.get());
  }

  public static RepoModule_ProvideGeoLocationRepoFactory create(
      Provider<GeoLocationRepoImpl> implProvider) {
    return new RepoModule_ProvideGeoLocationRepoFactory(implProvider);
  }

  public static GeoLocationRepo provideGeoLocationRepo(GeoLocationRepoImpl impl) {
    // A null from the module method raises a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideGeoLocationRepo(impl));
  }
}
