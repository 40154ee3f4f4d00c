/*
 * Fills ChatEntryFragment's userSession field from a provider. injectMembers asks the provider for
 * a UserSession on each call and passes it to the static injectUserSession, which writes the field
 * directly, so that field has to stay reachable from this package.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry;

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
public final class ChatEntryFragment_MembersInjector implements MembersInjector<ChatEntryFragment> {
  public final Provider<UserSession> userSessionProvider;

  public ChatEntryFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ChatEntryFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new ChatEntryFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(ChatEntryFragment instance) {
    // A fresh get() on every injection; whether the same session comes back each time depends on
    // how the provider is scoped.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryFragment.userSession")
  public static void injectUserSession(ChatEntryFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
