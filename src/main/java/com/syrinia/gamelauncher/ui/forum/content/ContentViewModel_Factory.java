/*
 * Builds ContentViewModel instances that need a caller-supplied contentId alongside three
 * dependencies taken from providers. get combines the runtime id with current provider values and
 * passes all four to newInstance, which only calls the constructor. ContentViewModel_Factory_Impl
 * wraps this class to expose it as ContentViewModel.Factory.
 */
package com.syrinia.gamelauncher.ui.forum.content;

import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.session.UserManager;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentViewModel_Factory {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ForumHelper> forumHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public ContentViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<UserManager> userManagerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.forumHelperProvider = forumHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The contentId is passed on unchecked, so a null or empty id reaches the ContentViewModel
   * constructor as is; provider values are fetched per call, in the constructor's argument order.
   */
  public ContentViewModel get(String contentId) {
    return newInstance(contentId, commentRepositoryProvider.get(), forumHelperProvider.get(), userManagerProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<CommentRepository> commentRepositoryProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<UserManager> userManagerProvider) {
    return new ContentViewModel_Factory(commentRepositoryProvider, forumHelperProvider, userManagerProvider);
  }

  /**
   * Static, so it needs no factory instance or providers; it adds nothing beyond the constructor
   * call.
   */
  public static ContentViewModel newInstance(String contentId,
      CommentRepository commentRepository, ForumHelper forumHelper, UserManager userManager) {
    return new ContentViewModel(contentId, commentRepository, forumHelper, userManager);
  }
}
