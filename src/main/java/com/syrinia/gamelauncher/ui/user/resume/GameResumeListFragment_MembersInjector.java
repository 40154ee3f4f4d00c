/*
 * Fills GameResumeListFragment's userSession field with a value taken from the provider on each
 * injectMembers call. injectUserSession is static and assigns the field directly, which requires
 * the field to be visible within this package. It is the one place here that writes it.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GameResumeListFragment_MembersInjector implements MembersInjector<GameResumeListFragment> {
  public final Provider<UserSession> userSessionProvider;

  public GameResumeListFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<GameResumeListFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new GameResumeListFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(GameResumeListFragment instance) {
    // The provider is asked again on every call, so the object set depends on how the session
    // binding is scoped.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment.userSession")
  public static void injectUserSession(GameResumeListFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
