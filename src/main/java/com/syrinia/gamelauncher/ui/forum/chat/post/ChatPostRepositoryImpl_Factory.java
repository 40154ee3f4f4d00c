/*
 * Builds ChatPostRepositoryImpl instances from six providers captured at construction: forum
 * helper, app store, app config, display tags DAO, forum Store and like-change cache. On each
 * call, get draws one value from every provider and passes them in that order to newInstance,
 * which invokes the constructor. create is a static wrapper around this class's constructor.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.display_tags.DisplayTagsDao;
import com.syrinia.gamelauncher.config.AppConfig;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.forum.cache.ForumKey;
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache;
import com.syrinia.gamelauncher.forum.model.Forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPostRepositoryImpl_Factory implements Factory<ChatPostRepositoryImpl> {
  private final Provider<ForumHelper> forumHelperProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DisplayTagsDao> displayTagsDaoProvider;

  /**
   * The Store is keyed by ForumKey and yields Forum values. The provider's type must match these
   * type arguments exactly for the dependency to be found.
   */
  private final Provider<Store<ForumKey, Forum>> forumStoreProvider;

  private final Provider<LikeChangeCache> likeChangeCacheProvider;

  public ChatPostRepositoryImpl_Factory(Provider<ForumHelper> forumHelperProvider,
      Provider<AppStore> appStoreProvider, Provider<AppConfig> appConfigProvider,
      Provider<DisplayTagsDao> displayTagsDaoProvider,
      Provider<Store<ForumKey, Forum>> forumStoreProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider) {
    this.forumHelperProvider = forumHelperProvider;
    this.appStoreProvider = appStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.displayTagsDaoProvider = displayTagsDaoProvider;
    this.forumStoreProvider = forumStoreProvider;
    this.likeChangeCacheProvider = likeChangeCacheProvider;
  }

  @Override
  public ChatPostRepositoryImpl get() {
    // A new repository is built on every call. Whether the dependencies inside it are shared
    // between repositories depends on how each provider is scoped.
    return newInstance(forumHelperProvider.get(), appStoreProvider.get(), appConfigProvider.get(), displayTagsDaoProvider.get(), forumStoreProvider.get(), likeChangeCacheProvider.get());
  }

  public static ChatPostRepositoryImpl_Factory create(
      Provider<ForumHelper> forumHelperProvider, Provider<AppStore> appStoreProvider,
      Provider<AppConfig> appConfigProvider, Provider<DisplayTagsDao> displayTagsDaoProvider,
      Provider<Store<ForumKey, Forum>> forumStoreProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider) {
    return new ChatPostRepositoryImpl_Factory(forumHelperProvider, appStoreProvider, appConfigProvider, displayTagsDaoProvider, forumStoreProvider, likeChangeCacheProvider);
  }

  /**
   * Parameter order follows the repository constructor and differs from ChatViewModel_Factory, so
   * argument lists cannot be copied between the two factories.
   */
  public static ChatPostRepositoryImpl newInstance(ForumHelper forumHelper, AppStore appStore,
      AppConfig appConfig, DisplayTagsDao displayTagsDao, Store<ForumKey, Forum> forumStore,
      LikeChangeCache likeChangeCache) {
    return new ChatPostRepositoryImpl(forumHelper, appStore, appConfig, displayTagsDao, forumStore, likeChangeCache);
  }
}
