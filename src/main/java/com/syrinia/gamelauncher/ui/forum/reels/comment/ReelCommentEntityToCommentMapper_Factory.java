/*
 * Builds ReelCommentEntityToCommentMapper instances for Dagger from two providers, one for a
 * UserRepo and one for a UserSession. The static create method wraps the providers in a factory
 * object. get pulls one value from each provider on every call. newInstance runs the constructor
 * directly, so both paths build the mapper with the same argument order.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment;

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
public final class ReelCommentEntityToCommentMapper_Factory implements Factory<ReelCommentEntityToCommentMapper> {
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public ReelCommentEntityToCommentMapper_Factory(Provider<UserRepo> userRepoProvider,
      Provider<UserSession> userSessionProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ReelCommentEntityToCommentMapper get() {
    // Both providers are read on every call, so whether repeated calls share a repo or a session
    // depends on how those providers are bound.
    return newInstance(userRepoProvider.get(), userSessionProvider.get());
  }

  public static ReelCommentEntityToCommentMapper_Factory create(
      Provider<UserRepo> userRepoProvider, Provider<UserSession> userSessionProvider) {
    return new ReelCommentEntityToCommentMapper_Factory(userRepoProvider, userSessionProvider);
  }

  public static ReelCommentEntityToCommentMapper newInstance(UserRepo userRepo,
      UserSession userSession) {
    return new ReelCommentEntityToCommentMapper(userRepo, userSession);
  }
}
