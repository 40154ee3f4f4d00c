/*
 * Builds MessagePlaceholderImpl objects from a Context, the UserSession and the UserRepo. create()
 * stores the three providers, and get() resolves them in that order and passes them through
 * newInstance to the constructor. Each call returns a new object.
 */
package com.syrinia.core_repo.chat.message;

import android.content.Context;

import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata ties the Context dependency to the application-context binding, so the
 * component resolves the Context that carries that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagePlaceholderImpl_Factory implements Factory<MessagePlaceholderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepo> userRepoProvider;

  public MessagePlaceholderImpl_Factory(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MessagePlaceholderImpl get() {
    // Resolution order is context, session, then repo; if one provider throws, the ones after it
    // are never asked.
    return newInstance(contextProvider.get(), userSessionProvider.get(), userRepoProvider.get());
  }

  public static MessagePlaceholderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider) {
    return new MessagePlaceholderImpl_Factory(contextProvider, userSessionProvider, userRepoProvider);
  }

  /**
   * The argument order follows the MessagePlaceholderImpl constructor: context, session, then user
   * repository.
   */
  public static MessagePlaceholderImpl newInstance(Context context, UserSession userSession,
      UserRepo userRepo) {
    return new MessagePlaceholderImpl(context, userSession, userRepo);
  }
}
