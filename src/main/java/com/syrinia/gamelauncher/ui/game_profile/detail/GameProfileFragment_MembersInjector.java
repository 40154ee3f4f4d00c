/*
 * Fills GameProfileFragment's userSession field from a Provider: injectMembers asks the provider
 * for a value on every call and writes it through the static injectUserSession, which callers
 * holding a UserSession can also use directly.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GameProfileFragment_MembersInjector implements MembersInjector<GameProfileFragment> {
  public final Provider<UserSession> userSessionProvider;

  public GameProfileFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<GameProfileFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new GameProfileFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(GameProfileFragment instance) {
    // Calling injectMembers twice calls the provider twice, so whether the fragment sees the same
    // session depends on the provider's scope.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment.userSession")
  public static void injectUserSession(GameProfileFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
