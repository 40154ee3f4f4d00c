/*
 * Builds AICutSupportGameRepoImpl from a HighlightApi and the Store of supported-game lists, both
 * taken from providers only when get() runs. create() just wraps the two providers. newInstance()
 * is the plain constructor call that get() funnels into, so a repo can also be built straight from
 * resolved values without providers.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.response.HighlightGameData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AICutSupportGameRepoImpl_Factory implements Factory<AICutSupportGameRepoImpl> {
  public final Provider<HighlightApi> apiProvider;

  public final Provider<Store<Unit, List<HighlightGameData>>> storeProvider;

  public AICutSupportGameRepoImpl_Factory(Provider<HighlightApi> apiProvider,
      Provider<Store<Unit, List<HighlightGameData>>> storeProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AICutSupportGameRepoImpl get() {
    // Both providers are resolved again on each call and a new repo is returned; this factory
    // holds no instance of its own.
    return newInstance(apiProvider.get(), storeProvider.get());
  }

  public static AICutSupportGameRepoImpl_Factory create(Provider<HighlightApi> apiProvider,
      Provider<Store<Unit, List<HighlightGameData>>> storeProvider) {
    return new AICutSupportGameRepoImpl_Factory(apiProvider, storeProvider);
  }

  public static AICutSupportGameRepoImpl newInstance(HighlightApi api,
      Store<Unit, List<HighlightGameData>> store) {
    return new AICutSupportGameRepoImpl(api, store);
  }
}
