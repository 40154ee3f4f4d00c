/*
 * Fills the notificationHelper field of a BoosterLaunchService from a Provider. injectMembers
 * reads the provider once per call and delegates to the static injectNotificationHelper. That
 * method assigns the field directly, so the field has to stay reachable from this package rather
 * than private.
 */
package com.syrinia.gamelauncher.services;

import com.syrinia.gamelauncher.notification.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BoosterLaunchService_MembersInjector implements MembersInjector<BoosterLaunchService> {
  public final Provider<NotificationHelper> notificationHelperProvider;

  public BoosterLaunchService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<BoosterLaunchService> create(
      Provider<NotificationHelper> notificationHelperProvider) {
    return new BoosterLaunchService_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(BoosterLaunchService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.BoosterLaunchService.notificationHelper")
  public static void injectNotificationHelper(BoosterLaunchService instance,
      NotificationHelper notificationHelper) {
    // Calling this again replaces the field's value; nothing checks whether a helper was already
    // set or whether the new one is null.
    instance.notificationHelper = notificationHelper;
  }
}
