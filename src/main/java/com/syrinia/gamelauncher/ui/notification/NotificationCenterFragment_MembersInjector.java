/*
 * Fills a NotificationCenterFragment's userSession field: injectMembers pulls one UserSession from
 * the held provider and writes it through the static injectUserSession.
 */
package com.syrinia.gamelauncher.ui.notification;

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
public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  public final Provider<UserSession> userSessionProvider;

  public NotificationCenterFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new NotificationCenterFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Calls get() on every injection, so whether two fragments share a session depends only on
    // what the provider returns.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.notification.NotificationCenterFragment.userSession")
  public static void injectUserSession(NotificationCenterFragment instance,
      UserSession userSession) {
    // A plain field write with no check, so a null session is stored as given. The field must stay
    // visible to this package.
    instance.userSession = userSession;
  }
}
