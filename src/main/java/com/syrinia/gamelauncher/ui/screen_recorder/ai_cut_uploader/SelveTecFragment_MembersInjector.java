/*
 * Dagger members injector for SelveTecFragment. injectMembers asks the provider for a
 * NotificationHelper and assigns it through the static injectNotificationHelper. It sets one field
 * and nothing else, and it asks the provider again on every call.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader;

import com.syrinia.gamelauncher.notification.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelveTecFragment_MembersInjector implements MembersInjector<SelveTecFragment> {
  public final Provider<NotificationHelper> notificationHelperProvider;

  public SelveTecFragment_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<SelveTecFragment> create(
      Provider<NotificationHelper> notificationHelperProvider) {
    return new SelveTecFragment_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(SelveTecFragment instance) {
    // Requests the helper at injection time, not in the constructor or create(). The binding's own
    // scope decides whether the instance is shared.
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment.notificationHelper")
  public static void injectNotificationHelper(SelveTecFragment instance,
      NotificationHelper notificationHelper) {
    // Plain assignment, so the field must be accessible from this package. The annotation records
    // which field this method writes.
    instance.notificationHelper = notificationHelper;
  }
}
