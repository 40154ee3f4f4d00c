/*
 * Builds GameTagDataToGameTagMapper from an AppStore provider. The store is resolved on each get()
 * rather than when the factory is built. Unlike the dependency-free factories, create() makes a
 * new factory on every call instead of returning a shared instance.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.core_repo.app.AppStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameTagDataToGameTagMapper_Factory implements Factory<GameTagDataToGameTagMapper> {
  public final Provider<AppStore> appStoreProvider;

  public GameTagDataToGameTagMapper_Factory(Provider<AppStore> appStoreProvider) {
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public GameTagDataToGameTagMapper get() {
    // One provider call per mapper; if the provider throws, no mapper is created.
    return newInstance(appStoreProvider.get());
  }

  public static GameTagDataToGameTagMapper_Factory create(Provider<AppStore> appStoreProvider) {
    return new GameTagDataToGameTagMapper_Factory(appStoreProvider);
  }

  public static GameTagDataToGameTagMapper newInstance(AppStore appStore) {
    return new GameTagDataToGameTagMapper(appStore);
  }
}
