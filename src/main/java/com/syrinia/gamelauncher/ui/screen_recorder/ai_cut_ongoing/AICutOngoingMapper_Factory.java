/*
 * Dagger factory that builds an AICutOngoingMapper from four providers. Each get() asks the
 * GameRepo, VideoDao, AppStore and Context providers in that order, then hands the results to
 * newInstance. The qualifier metadata names the application-context qualifier, and Context is the
 * only type it can apply to. So the mapper receives the application's context rather than an
 * activity's. No scope is recorded, and get() always constructs anew, so every call yields a
 * separate mapper.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

import android.content.Context;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.video.VideoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AICutOngoingMapper_Factory implements Factory<AICutOngoingMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<Context> contextProvider;

  public AICutOngoingMapper_Factory(Provider<GameRepo> gameRepoProvider,
      Provider<VideoDao> videoDaoProvider, Provider<AppStore> appStoreProvider,
      Provider<Context> contextProvider) {
    this.gameRepoProvider = gameRepoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.appStoreProvider = appStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AICutOngoingMapper get() {
    // The providers are asked again on every call, so nothing is cached here. Whether the
    // dependencies repeat depends only on their own bindings.
    return newInstance(gameRepoProvider.get(), videoDaoProvider.get(), appStoreProvider.get(), contextProvider.get());
  }

  public static AICutOngoingMapper_Factory create(Provider<GameRepo> gameRepoProvider,
      Provider<VideoDao> videoDaoProvider, Provider<AppStore> appStoreProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers. No dependency is resolved until get() runs.
    return new AICutOngoingMapper_Factory(gameRepoProvider, videoDaoProvider, appStoreProvider, contextProvider);
  }

  public static AICutOngoingMapper newInstance(GameRepo gameRepo, VideoDao videoDao,
      AppStore appStore, Context context) {
    // Builds a mapper from dependencies already in hand, without providers. The argument order
    // matches the AICutOngoingMapper constructor.
    return new AICutOngoingMapper(gameRepo, videoDao, appStore, context);
  }
}
