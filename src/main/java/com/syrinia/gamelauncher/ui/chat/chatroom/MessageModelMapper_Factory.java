/*
 * Dagger factory for MessageModelMapper. It stores providers for the user session and the user
 * repo, and each get() resolves both and calls newInstance, which constructs a new mapper object
 * every time.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageModelMapper_Factory implements Factory<MessageModelMapper> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepo> userRepoProvider;

  public MessageModelMapper_Factory(Provider<UserSession> userSessionProvider,
      Provider<UserRepo> userRepoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MessageModelMapper get() {
    // The session is resolved before the repo, matching the constructor's parameter order.
    return newInstance(userSessionProvider.get(), userRepoProvider.get());
  }

  public static MessageModelMapper_Factory create(Provider<UserSession> userSessionProvider,
      Provider<UserRepo> userRepoProvider) {
    return new MessageModelMapper_Factory(userSessionProvider, userRepoProvider);
  }

  // Static path that needs no providers, for callers already holding both objects.
  public static MessageModelMapper newInstance(UserSession userSession, UserRepo userRepo) {
    return new MessageModelMapper(userSession, userRepo);
  }
}
