/*
 * Dagger members injector that sets the userSession field of a ChannelListFragment. injectMembers
 * resolves a UserSession from the provider at call time, so the provider is consulted again on
 * every injection, then writes it through injectUserSession.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list;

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
    "rawtypes"
})
public final class ChannelListFragment_MembersInjector implements MembersInjector<ChannelListFragment> {
  public final Provider<UserSession> userSessionProvider;

  public ChannelListFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ChannelListFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new ChannelListFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(ChannelListFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListFragment.userSession")
  public static void injectUserSession(ChannelListFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
