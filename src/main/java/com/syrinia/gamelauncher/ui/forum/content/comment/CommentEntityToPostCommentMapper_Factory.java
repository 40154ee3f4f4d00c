/*
 * Builds a CommentEntityToPostCommentMapper from three providers, pulling one UserRepo, one
 * UserSession and one PostRepo on each get call. create stores the providers once when the graph
 * is set up. newInstance is the only place the mapper's constructor is called, so any change to
 * that constructor's parameters must be repeated here.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment;

import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentEntityToPostCommentMapper_Factory implements Factory<CommentEntityToPostCommentMapper> {
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<PostRepo> postRepoProvider;

  public CommentEntityToPostCommentMapper_Factory(Provider<UserRepo> userRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<PostRepo> postRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public CommentEntityToPostCommentMapper get() {
    // Providers are read in constructor order: user repo, then session, then post repo. No mapper
    // is cached, so whether two calls share dependencies depends only on how the passed providers
    // are scoped.
    return newInstance(userRepoProvider.get(), userSessionProvider.get(), postRepoProvider.get());
  }

  public static CommentEntityToPostCommentMapper_Factory create(
      Provider<UserRepo> userRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<PostRepo> postRepoProvider) {
    return new CommentEntityToPostCommentMapper_Factory(userRepoProvider, userSessionProvider, postRepoProvider);
  }

  public static CommentEntityToPostCommentMapper newInstance(UserRepo userRepo,
      UserSession userSession, PostRepo postRepo) {
    return new CommentEntityToPostCommentMapper(userRepo, userSession, postRepo);
  }
}
