/*
 * Creates AICutSupportedGamesViewModel with the AICutGamePaginator taken from its provider. get()
 * resolves the provider and hands the result to newInstance(), which only calls the constructor.
 * The empty scope metadata marks the binding as unscoped, so every get() yields a separate view
 * model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games;

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.AICutGamePaginator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AICutSupportedGamesViewModel_Factory implements Factory<AICutSupportedGamesViewModel> {
  public final Provider<AICutGamePaginator> paginatorProvider;

  public AICutSupportedGamesViewModel_Factory(
      Provider<AICutGamePaginator> paginatorProvider) {
    this.paginatorProvider = paginatorProvider;
  }

  @Override
  public AICutSupportedGamesViewModel get() {
    return newInstance(paginatorProvider.get());
  }

  public static AICutSupportedGamesViewModel_Factory create(
      Provider<AICutGamePaginator> paginatorProvider) {
    return new AICutSupportedGamesViewModel_Factory(paginatorProvider);
  }

  /**
   * Being static, this lets a view model be built from a paginator that is already resolved,
   * without going through a Provider.
   */
  public static AICutSupportedGamesViewModel newInstance(AICutGamePaginator paginator) {
    return new AICutSupportedGamesViewModel(paginator);
  }
}
