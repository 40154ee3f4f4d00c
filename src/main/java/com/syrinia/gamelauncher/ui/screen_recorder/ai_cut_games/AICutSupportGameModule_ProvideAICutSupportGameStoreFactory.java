/*
 * Supplies a Store that maps a Unit key to a list of HighlightGameData, built by
 * AICutSupportGameModule from a Context, a HighlightApi and a Moshi instance. The instance get()
 * reads one value from each provider and passes them to the static provideAICutSupportGameStore,
 * which calls the module singleton and rejects a null result. The scope metadata records
 * Singleton, but this class itself keeps no Store, so each get() call builds a new one.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.response.HighlightGameData;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AICutSupportGameModule_ProvideAICutSupportGameStoreFactory implements Factory<Store<Unit, List<HighlightGameData>>> {
  public final Provider<Context> contextProvider;

  public final Provider<HighlightApi> apiProvider;

  public final Provider<Moshi> moshiProvider;

  public AICutSupportGameModule_ProvideAICutSupportGameStoreFactory(
      Provider<Context> contextProvider, Provider<HighlightApi> apiProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Store<Unit, List<HighlightGameData>> get() {
    // All three providers are read again on every call, so each call returns a freshly built
    // Store.
    return provideAICutSupportGameStore(contextProvider.get(), apiProvider.get(), moshiProvider.get());
  }

  public static AICutSupportGameModule_ProvideAICutSupportGameStoreFactory create(
      Provider<Context> contextProvider, Provider<HighlightApi> apiProvider,
      Provider<Moshi> moshiProvider) {
    return new AICutSupportGameModule_ProvideAICutSupportGameStoreFactory(contextProvider, apiProvider, moshiProvider);
  }

  public static Store<Unit, List<HighlightGameData>> provideAICutSupportGameStore(Context context,
      HighlightApi api, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Store.
    return Preconditions.checkNotNullFromProvides(AICutSupportGameModule.INSTANCE.provideAICutSupportGameStore(context, api, moshi));
  }
}
