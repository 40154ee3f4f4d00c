/*
 * Supplies the store of Long values keyed by string by delegating to
 * GameTotalPlayerStoreModule.INSTANCE with an application context, the game API and a Moshi
 * instance. get() resolves the three providers on every call and passes them through the static
 * provideGameTotalPlayerStore. GameTotalPlayerRepoImpl_Factory injects this store type.
 */
package com.syrinia.core_repo.game;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.GameApi;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The application-context qualifier applies to the Context dependency, so an activity context is
 * never supplied here.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory implements Factory<Store<String, Long>> {
  public final Provider<Context> contextProvider;

  public final Provider<GameApi> gameApiProvider;

  public final Provider<Moshi> moshiProvider;

  public GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory(
      Provider<Context> contextProvider, Provider<GameApi> gameApiProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.gameApiProvider = gameApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Store<String, Long> get() {
    return provideGameTotalPlayerStore(contextProvider.get(), gameApiProvider.get(), moshiProvider.get());
  }

  public static GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory create(
      Provider<Context> contextProvider, Provider<GameApi> gameApiProvider,
      Provider<Moshi> moshiProvider) {
    return new GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory(contextProvider, gameApiProvider, moshiProvider);
  }

  public static Store<String, Long> provideGameTotalPlayerStore(Context context, GameApi gameApi,
      Moshi moshi) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // the classes that consume the store.
    return Preconditions.checkNotNullFromProvides(GameTotalPlayerStoreModule.INSTANCE.provideGameTotalPlayerStore(context, gameApi, moshi));
  }
}
