/*
 * Dagger factory for AICutGamePaginator that builds it from an AppStore, an AICutSupportGameRepo
 * and a GameRepo. create only stores the providers, and each get resolves all three and calls the
 * constructor through newInstance, so every call yields a new paginator.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no qualifiers listed, each of the three dependencies is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AICutGamePaginator_Factory implements Factory<AICutGamePaginator> {
  public final Provider<AppStore> appStoreProvider;

  public final Provider<AICutSupportGameRepo> aiCutSupportGameRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public AICutGamePaginator_Factory(Provider<AppStore> appStoreProvider,
      Provider<AICutSupportGameRepo> aiCutSupportGameRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.appStoreProvider = appStoreProvider;
    this.aiCutSupportGameRepoProvider = aiCutSupportGameRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public AICutGamePaginator get() {
    // Providers are queried in this order, so if one throws, the later ones are never asked.
    return newInstance(appStoreProvider.get(), aiCutSupportGameRepoProvider.get(), gameRepoProvider.get());
  }

  public static AICutGamePaginator_Factory create(Provider<AppStore> appStoreProvider,
      Provider<AICutSupportGameRepo> aiCutSupportGameRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    // Equivalent to the constructor, and the entry point that wiring code uses.
    return new AICutGamePaginator_Factory(appStoreProvider, aiCutSupportGameRepoProvider, gameRepoProvider);
  }

  public static AICutGamePaginator newInstance(AppStore appStore,
      AICutSupportGameRepo aiCutSupportGameRepo, GameRepo gameRepo) {
    // Argument order mirrors the AICutGamePaginator constructor and must change with it.
    return new AICutGamePaginator(appStore, aiCutSupportGameRepo, gameRepo);
  }
}
