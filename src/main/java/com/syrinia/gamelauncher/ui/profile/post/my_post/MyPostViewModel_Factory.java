/*
 * Builds MyPostViewModel from four providers: user manager, user-post repository, chat repository
 * and like-change cache. get() resolves each provider and passes the results to newInstance, which
 * calls the constructor. create wraps a set of providers in a factory, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post;

import com.syrinia.gamelauncher.forum.cache.LikeChangeCache;
import com.syrinia.gamelauncher.session.UserManager;
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPostViewModel_Factory implements Factory<MyPostViewModel> {
  // Kept as providers rather than values, so each view model construction resolves its
  // dependencies at that moment.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPostRepository> userPostRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<LikeChangeCache> likeChangeCacheProvider;

  public MyPostViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserPostRepository> userPostRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userPostRepositoryProvider = userPostRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.likeChangeCacheProvider = likeChangeCacheProvider;
  }

  @Override
  public MyPostViewModel get() {
    // Each call resolves the providers in constructor order and returns a new view model. How many
    // view models exist is therefore decided by the ViewModel store that calls this, not by the
    // factory.
    return newInstance(userManagerProvider.get(), userPostRepositoryProvider.get(), chatRepositoryProvider.get(), likeChangeCacheProvider.get());
  }

  public static MyPostViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserPostRepository> userPostRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider) {
    return new MyPostViewModel_Factory(userManagerProvider, userPostRepositoryProvider, chatRepositoryProvider, likeChangeCacheProvider);
  }

  public static MyPostViewModel newInstance(UserManager userManager,
      UserPostRepository userPostRepository, ChatRepository chatRepository,
      LikeChangeCache likeChangeCache) {
    // The argument order must match MyPostViewModel's constructor; swapping two arguments of
    // different types would not compile.
    return new MyPostViewModel(userManager, userPostRepository, chatRepository, likeChangeCache);
  }
}
