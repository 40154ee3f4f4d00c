/*
 * Creates YTOriginalVideosViewModel objects from four dependencies: a saved-state handle, the app
 * store, the YouTube repository and the game repository. The providers are held and resolved on
 * every get(), so this factory keeps no view model. create() builds the factory from providers,
 * while newInstance() takes already-resolved values.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YTOriginalVideosViewModel_Factory implements Factory<YTOriginalVideosViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<YoutubeRepo> youtubeRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public YTOriginalVideosViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppStore> appStoreProvider, Provider<YoutubeRepo> youtubeRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appStoreProvider = appStoreProvider;
    this.youtubeRepoProvider = youtubeRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public YTOriginalVideosViewModel get() {
    // Providers are resolved in constructor parameter order. With no scope declared, each call
    // builds a new view model from whatever the providers currently return.
    return newInstance(savedStateHandleProvider.get(), appStoreProvider.get(), youtubeRepoProvider.get(), gameRepoProvider.get());
  }

  public static YTOriginalVideosViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppStore> appStoreProvider,
      Provider<YoutubeRepo> youtubeRepoProvider, Provider<GameRepo> gameRepoProvider) {
    return new YTOriginalVideosViewModel_Factory(savedStateHandleProvider, appStoreProvider, youtubeRepoProvider, gameRepoProvider);
  }

  public static YTOriginalVideosViewModel newInstance(SavedStateHandle savedStateHandle,
      AppStore appStore, YoutubeRepo youtubeRepo, GameRepo gameRepo) {
    return new YTOriginalVideosViewModel(savedStateHandle, appStore, youtubeRepo, gameRepo);
  }
}
