/*
 * Creates GameTotalPlayerRepoImpl from a provider of a store that maps string keys to Long values,
 * the type that GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory supplies.
 */
package com.syrinia.core_repo.game;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameTotalPlayerRepoImpl_Factory implements Factory<GameTotalPlayerRepoImpl> {
  public final Provider<Store<String, Long>> storeProvider;

  public GameTotalPlayerRepoImpl_Factory(Provider<Store<String, Long>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  // Resolves the store again on every call and builds a new repository each time.
  @Override
  public GameTotalPlayerRepoImpl get() {
    return newInstance(storeProvider.get());
  }

  public static GameTotalPlayerRepoImpl_Factory create(
      Provider<Store<String, Long>> storeProvider) {
    return new GameTotalPlayerRepoImpl_Factory(storeProvider);
  }

  public static GameTotalPlayerRepoImpl newInstance(Store<String, Long> store) {
    return new GameTotalPlayerRepoImpl(store);
  }
}
