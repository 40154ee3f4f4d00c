/*
 * Dagger members injector for UserProfileFragment that sets its userSession field from a provider.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectUserSession, which writes the field directly. For that reason the field cannot be private
 * and must be visible from this package.
 */
package com.syrinia.gamelauncher.ui.user;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  public final Provider<UserSession> userSessionProvider;

  public UserProfileFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new UserProfileFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.user.UserProfileFragment.userSession")
  public static void injectUserSession(UserProfileFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
