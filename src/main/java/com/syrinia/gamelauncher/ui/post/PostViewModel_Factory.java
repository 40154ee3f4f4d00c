/*
 * Builds PostViewModel instances from seven providers: user manager, app config, app store, photo
 * storage, image compressor, forum helper, and a Store keyed by ForumKey holding Forum values. get
 * resolves all seven on each call and passes them to newInstance, which invokes the view-model
 * constructor in the same argument order. create and the constructor are equivalent ways to build
 * the factory. Nothing is cached between get calls, so sharing depends on the scope of each
 * provider.
 */
package com.syrinia.gamelauncher.ui.post;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.config.AppConfig;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.forum.cache.ForumKey;
import com.syrinia.gamelauncher.forum.model.Forum;
import com.syrinia.gamelauncher.session.UserManager;
import com.syrinia.gamelauncher.storage.PhotoStorage;
import com.syrinia.gamelauncher.ui.profile.editor.ImageCompressor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<PhotoStorage> photoStorageProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  private final Provider<ForumHelper> forumHelperProvider;

  /**
   * The provider is typed by its generic parameters, so it matches only a binding for
   * Store<ForumKey, Forum> and not a Store with other key or value types.
   */
  private final Provider<Store<ForumKey, Forum>> forumStoreProvider;

  public PostViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<PhotoStorage> photoStorageProvider, Provider<ImageCompressor> imageCompressorProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<Store<ForumKey, Forum>> forumStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreProvider = appStoreProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.forumHelperProvider = forumHelperProvider;
    this.forumStoreProvider = forumStoreProvider;
  }

  @Override
  public PostViewModel get() {
    // A fresh PostViewModel is built per call, and provider resolution happens here rather than
    // when the factory is constructed.
    return newInstance(userManagerProvider.get(), appConfigProvider.get(), appStoreProvider.get(), photoStorageProvider.get(), imageCompressorProvider.get(), forumHelperProvider.get(), forumStoreProvider.get());
  }

  public static PostViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<PhotoStorage> photoStorageProvider, Provider<ImageCompressor> imageCompressorProvider,
      Provider<ForumHelper> forumHelperProvider,
      Provider<Store<ForumKey, Forum>> forumStoreProvider) {
    return new PostViewModel_Factory(userManagerProvider, appConfigProvider, appStoreProvider, photoStorageProvider, imageCompressorProvider, forumHelperProvider, forumStoreProvider);
  }

  public static PostViewModel newInstance(UserManager userManager, AppConfig appConfig,
      AppStore appStore, PhotoStorage photoStorage, ImageCompressor imageCompressor,
      ForumHelper forumHelper, Store<ForumKey, Forum> forumStore) {
    // Direct constructor call for callers that already hold resolved dependencies. Its argument
    // order matches the PostViewModel constructor.
    return new PostViewModel(userManager, appConfig, appStore, photoStorage, imageCompressor, forumHelper, forumStore);
  }
}
