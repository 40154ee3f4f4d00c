/*
 * Dagger factory that builds MyCommentViewModel from a user manager, a comment repository, a forum
 * helper and an app store. get() asks every provider for a value on each call and passes the four
 * values to newInstance in constructor order. create bundles the providers into a factory, while
 * newInstance lets callers that already hold the values build the view model directly.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.session.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCommentViewModel_Factory implements Factory<MyCommentViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCommentRepository> commentRepositoryProvider;

  private final Provider<ForumHelper> forumHelperProvider;

  private final Provider<AppStore> appStoreProvider;

  public MyCommentViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserCommentRepository> commentRepositoryProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<AppStore> appStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.forumHelperProvider = forumHelperProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public MyCommentViewModel get() {
    // Each get() builds a new view model and draws fresh values from all four providers; any
    // sharing of those values depends on how their bindings are scoped.
    return newInstance(userManagerProvider.get(), commentRepositoryProvider.get(), forumHelperProvider.get(), appStoreProvider.get());
  }

  public static MyCommentViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserCommentRepository> commentRepositoryProvider,
      Provider<ForumHelper> forumHelperProvider, Provider<AppStore> appStoreProvider) {
    return new MyCommentViewModel_Factory(userManagerProvider, commentRepositoryProvider, forumHelperProvider, appStoreProvider);
  }

  public static MyCommentViewModel newInstance(UserManager userManager,
      UserCommentRepository commentRepository, ForumHelper forumHelper, AppStore appStore) {
    return new MyCommentViewModel(userManager, commentRepository, forumHelper, appStore);
  }
}
