/*
 * Creates the uploader implementation from eleven dependencies: a coroutine scope, the application
 * context, preferences, user session, photo and reel storage, the reels API, the AI cut manager,
 * dispatchers, image prefetch and the media repository. The constructor only stores one provider
 * per dependency, and get resolves all of them on each call before passing them to newInstance.
 * The metadata marks the binding as singleton-scoped and lists three qualifiers. Caching is left
 * to whatever component holds this factory, because get itself builds a new uploader every time.
 */
package com.syrinia.gamelauncher.ui.reels.publish;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.storage.ReelStorage;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.ProcessLifetime",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.AppPrefs"
})
@DaggerGenerated
public final class ReelUploaderImpl_Factory implements Factory<ReelUploaderImpl> {
  // Each field holds a provider, not a value, so nothing is resolved until get runs; dependency
  // cycles or costly objects are not touched at construction.
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<PhotoStorage> photoStorageProvider;

  public final Provider<ReelStorage> reelStorageProvider;

  public final Provider<ReelsApi> reelsApiProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<ImagePrefetch> imagePrefetchProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public ReelUploaderImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<UserSession> sessionProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<ReelStorage> reelStorageProvider, Provider<ReelsApi> reelsApiProvider,
      Provider<AICutManager> aiCutManagerProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ImagePrefetch> imagePrefetchProvider, Provider<MediaRepo> mediaRepoProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.reelStorageProvider = reelStorageProvider;
    this.reelsApiProvider = reelsApiProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.imagePrefetchProvider = imagePrefetchProvider;
    this.mediaRepoProvider = mediaRepoProvider;
  }

  @Override
  public ReelUploaderImpl get() {
    // Every provider is read in constructor order on each call, so calling get twice yields two
    // separate uploaders unless the caller caches the result.
    return newInstance(scopeProvider.get(), contextProvider.get(), preferencesProvider.get(), sessionProvider.get(), photoStorageProvider.get(), reelStorageProvider.get(), reelsApiProvider.get(), aiCutManagerProvider.get(), dispatchersProvider.get(), imagePrefetchProvider.get(), mediaRepoProvider.get());
  }

  public static ReelUploaderImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<UserSession> sessionProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<ReelStorage> reelStorageProvider, Provider<ReelsApi> reelsApiProvider,
      Provider<AICutManager> aiCutManagerProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ImagePrefetch> imagePrefetchProvider, Provider<MediaRepo> mediaRepoProvider) {
    // Provider order here must match the constructor's parameter list position by position.
    return new ReelUploaderImpl_Factory(scopeProvider, contextProvider, preferencesProvider, sessionProvider, photoStorageProvider, reelStorageProvider, reelsApiProvider, aiCutManagerProvider, dispatchersProvider, imagePrefetchProvider, mediaRepoProvider);
  }

  public static ReelUploaderImpl newInstance(CoroutineScope scope, Context context,
      SharedPreferences preferences, UserSession session, PhotoStorage photoStorage,
      ReelStorage reelStorage, ReelsApi reelsApi, AICutManager aiCutManager,
      AppCoroutineDispatchers dispatchers, ImagePrefetch imagePrefetch, MediaRepo mediaRepo) {
    // Arguments are passed positionally to the uploader constructor, so adding or reordering a
    // dependency means changing the constructor, create, get and this method together.
    return new ReelUploaderImpl(scope, context, preferences, session, photoStorage, reelStorage, reelsApi, aiCutManager, dispatchers, imagePrefetch, mediaRepo);
  }
}
