/*
 * Writes ChannelFragment's userSession field from a provider. injectMembers resolves one
 * UserSession per call and passes it to the static injectUserSession, which assigns the field
 * directly, so the field has to stay reachable from this package.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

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
    "KotlinInternalInJava"
})
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  public final Provider<UserSession> userSessionProvider;

  public ChannelFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ChannelFragment> create(Provider<UserSession> userSessionProvider) {
    return new ChannelFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // The provider is asked on each injection; its scoping decides whether every call returns the
    // same session.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment.userSession")
  public static void injectUserSession(ChannelFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
