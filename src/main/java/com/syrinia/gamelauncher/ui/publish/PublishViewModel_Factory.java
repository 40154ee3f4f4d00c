/*
 * Builds PublishViewModel instances from ten dependency providers. The constructor and create()
 * only store the providers and resolve nothing. Each get() asks every provider for a value, in
 * constructor order, and passes the ten values to newInstance, which calls the PublishViewModel
 * constructor directly. The factory keeps no result, so whether two view models share a
 * UserSession or a Moshi instance depends entirely on what each provider returns.
 */
package com.syrinia.gamelauncher.ui.publish;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.image.ImageCompressor;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishViewModel_Factory implements Factory<PublishViewModel> {
  /**
   * Providers are held instead of values so that nothing is resolved until a view model is
   * actually requested.
   */
  public final Provider<UserSession> userSessionProvider;

  public final Provider<ImageCompressor> imageCompressorProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<PhotoStorage> photoStorageProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<LanguageRepo> languageRepoProvider;

  /**
   * Resolved on each get() like the others; the factory itself never keeps a SavedStateHandle
   * between calls.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<OpenGraphParser> openGraphParserProvider;

  public final Provider<Moshi> moshiProvider;

  public PublishViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<ImageCompressor> imageCompressorProvider, Provider<AppStore> appStoreProvider,
      Provider<PhotoStorage> photoStorageProvider, Provider<PostRepo> postRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GameRepo> gameRepoProvider, Provider<OpenGraphParser> openGraphParserProvider,
      Provider<Moshi> moshiProvider) {
    // The constructor only assigns fields and checks nothing, so a null provider fails later, with
    // a NullPointerException inside get().
    this.userSessionProvider = userSessionProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.appStoreProvider = appStoreProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.postRepoProvider = postRepoProvider;
    this.languageRepoProvider = languageRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.openGraphParserProvider = openGraphParserProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PublishViewModel get() {
    // Providers are called one after another in parameter order; if one throws, the later ones are
    // not asked and no view model is constructed.
    return newInstance(userSessionProvider.get(), imageCompressorProvider.get(), appStoreProvider.get(), photoStorageProvider.get(), postRepoProvider.get(), languageRepoProvider.get(), savedStateHandleProvider.get(), gameRepoProvider.get(), openGraphParserProvider.get(), moshiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call
   * rather than a shared one.
   */
  public static PublishViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<ImageCompressor> imageCompressorProvider, Provider<AppStore> appStoreProvider,
      Provider<PhotoStorage> photoStorageProvider, Provider<PostRepo> postRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GameRepo> gameRepoProvider, Provider<OpenGraphParser> openGraphParserProvider,
      Provider<Moshi> moshiProvider) {
    return new PublishViewModel_Factory(userSessionProvider, imageCompressorProvider, appStoreProvider, photoStorageProvider, postRepoProvider, languageRepoProvider, savedStateHandleProvider, gameRepoProvider, openGraphParserProvider, moshiProvider);
  }

  /**
   * Builds the view model from ready values without any providers; the argument order must stay in
   * step with the PublishViewModel constructor.
   */
  public static PublishViewModel newInstance(UserSession userSession,
      ImageCompressor imageCompressor, AppStore appStore, PhotoStorage photoStorage,
      PostRepo postRepo, LanguageRepo languageRepo, SavedStateHandle savedStateHandle,
      GameRepo gameRepo, OpenGraphParser openGraphParser, Moshi moshi) {
    return new PublishViewModel(userSession, imageCompressor, appStore, photoStorage, postRepo, languageRepo, savedStateHandle, gameRepo, openGraphParser, moshi);
  }
}
