/*
 * Sets InvitationFragment's injected fields, of which there is only userSession. injectMembers
 * resolves the provider once per call and assigns the result through the static injectUserSession.
 */
package com.syrinia.gamelauncher.ui.invitation;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvitationFragment_MembersInjector implements MembersInjector<InvitationFragment> {
  public final Provider<UserSession> userSessionProvider;

  public InvitationFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<InvitationFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new InvitationFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(InvitationFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.invitation.InvitationFragment.userSession")
  public static void injectUserSession(InvitationFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
