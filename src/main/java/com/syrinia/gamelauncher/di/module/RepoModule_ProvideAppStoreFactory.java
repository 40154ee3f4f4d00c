/*
 * Exposes AppRepo as AppStore. Each AppRepo from repoProvider goes to
 * RepoModule.INSTANCE.provideAppStore, and a null result is turned into a NullPointerException.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.repository.app.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepoModule_ProvideAppStoreFactory implements Factory<AppStore> {
  /**
   * This provider is queried on every get(). The factory keeps no reference to any AppStore it
   * produces.
   */
  public final Provider<AppRepo> repoProvider;

  public RepoModule_ProvideAppStoreFactory(Provider<AppRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AppStore get() {
    return provideAppStore(repoProvider.get());
  }

  public static RepoModule_ProvideAppStoreFactory create(Provider<AppRepo> repoProvider) {
    return new RepoModule_ProvideAppStoreFactory(repoProvider);
  }

  public static AppStore provideAppStore(AppRepo repo) {
    // It uses the module's INSTANCE field, so no module has to be passed in, unlike the factories
    // that hold a module field.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideAppStore(repo));
  }
}
