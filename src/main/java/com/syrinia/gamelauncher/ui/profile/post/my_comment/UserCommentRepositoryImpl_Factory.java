/*
 * Dagger factory for UserCommentRepositoryImpl, whose single dependency is a ForumHelper. get()
 * takes a ForumHelper from the provider and hands it to newInstance, so each call builds a
 * separate repository. create wraps a provider into a factory.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment;

import com.syrinia.gamelauncher.forum.ForumHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCommentRepositoryImpl_Factory implements Factory<UserCommentRepositoryImpl> {
  private final Provider<ForumHelper> forumHelperProvider;

  public UserCommentRepositoryImpl_Factory(Provider<ForumHelper> forumHelperProvider) {
    this.forumHelperProvider = forumHelperProvider;
  }

  @Override
  public UserCommentRepositoryImpl get() {
    return newInstance(forumHelperProvider.get());
  }

  public static UserCommentRepositoryImpl_Factory create(
      Provider<ForumHelper> forumHelperProvider) {
    return new UserCommentRepositoryImpl_Factory(forumHelperProvider);
  }

  // Builds a repository directly from a ForumHelper the caller already holds, bypassing the
  // provider.
  public static UserCommentRepositoryImpl newInstance(ForumHelper forumHelper) {
    return new UserCommentRepositoryImpl(forumHelper);
  }
}
