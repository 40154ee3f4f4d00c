/*
 * Supplies the GameInfo store keyed by a pair of strings by delegating to
 * GameStoreModule.INSTANCE.provideGameStore. It passes an application context, the game API, a
 * Moshi instance and the app store. get() resolves the four providers on every call and goes
 * through the static provideGameStore, so the module method runs on each call. The result has the
 * store type that GameRepoImpl_Factory injects.
 */
package com.syrinia.core_repo.game;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.app.AppStore;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * The recorded qualifier means the Context injected is the application context, not an activity
 * context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameStoreModule_ProvideGameStoreFactory implements Factory<Store<Pair<String, String>, GameInfo>> {
  public final Provider<Context> contextProvider;

  public final Provider<GameApi> gameApiProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<AppStore> appStoreProvider;

  public GameStoreModule_ProvideGameStoreFactory(Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider, Provider<Moshi> moshiProvider,
      Provider<AppStore> appStoreProvider) {
    this.contextProvider = contextProvider;
    this.gameApiProvider = gameApiProvider;
    this.moshiProvider = moshiProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public Store<Pair<String, String>, GameInfo> get() {
    return provideGameStore(contextProvider.get(), gameApiProvider.get(), moshiProvider.get(), appStoreProvider.get());
  }

  public static GameStoreModule_ProvideGameStoreFactory create(Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider, Provider<Moshi> moshiProvider,
      Provider<AppStore> appStoreProvider) {
    return new GameStoreModule_ProvideGameStoreFactory(contextProvider, gameApiProvider, moshiProvider, appStoreProvider);
  }

  public static Store<Pair<String, String>, GameInfo> provideGameStore(Context context,
      GameApi gameApi, Moshi moshi, AppStore appStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // store never reaches the classes that consume it.
    return Preconditions.checkNotNullFromProvides(GameStoreModule.INSTANCE.provideGameStore(context, gameApi, moshi, appStore));
  }
}
