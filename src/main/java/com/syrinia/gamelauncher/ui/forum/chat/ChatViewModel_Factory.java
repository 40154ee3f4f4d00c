/*
 * Builds ChatViewModel instances from six providers captured at construction. get pulls one value
 * from each provider and hands them to newInstance, which calls the constructor in a fixed order:
 * saved state, chat repository, forum helper, app store, like cache, user manager. create is a
 * static wrapper around this class's constructor, and newInstance can also be called directly with
 * ready values.
 */
package com.syrinia.gamelauncher.ui.forum.chat;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache;
import com.syrinia.gamelauncher.session.UserManager;
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ForumHelper> forumHelperProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<LikeChangeCache> likeChangeCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<AppStore> appStoreProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.forumHelperProvider = forumHelperProvider;
    this.appStoreProvider = appStoreProvider;
    this.likeChangeCacheProvider = likeChangeCacheProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each call draws fresh values from all six providers, so two get calls yield two distinct
    // view models. A provider that throws stops construction before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), chatRepositoryProvider.get(), forumHelperProvider.get(), appStoreProvider.get(), likeChangeCacheProvider.get(), userManagerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<AppStore> appStoreProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatViewModel_Factory(savedStateHandleProvider, chatRepositoryProvider, forumHelperProvider, appStoreProvider, likeChangeCacheProvider, userManagerProvider);
  }

  /**
   * Mirrors the ChatViewModel constructor's parameters one to one. Adding or reordering a
   * constructor parameter needs matching changes here, in get, in create and in the fields.
   */
  public static ChatViewModel newInstance(SavedStateHandle savedStateHandle,
      ChatRepository chatRepository, ForumHelper forumHelper, AppStore appStore,
      LikeChangeCache likeChangeCache, UserManager userManager) {
    return new ChatViewModel(savedStateHandle, chatRepository, forumHelper, appStore, likeChangeCache, userManager);
  }
}
