/*
 * Factory that exposes NotificationSettingRepo by taking an implementation from a provider and
 * passing it through the module's provide method.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingRepoModule_ProvideNotificationSettingRepoFactory implements Factory<NotificationSettingRepo> {
  public final Provider<NotificationSettingRepoImpl> repoImplProvider;

  public NotificationSettingRepoModule_ProvideNotificationSettingRepoFactory(
      Provider<NotificationSettingRepoImpl> repoImplProvider) {
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public NotificationSettingRepo get() {
    // A new implementation is requested from the provider on each call, so sharing depends on how
    // that provider is built.
    return provideNotificationSettingRepo(repoImplProvider.get());
  }

  public static NotificationSettingRepoModule_ProvideNotificationSettingRepoFactory create(
      Provider<NotificationSettingRepoImpl> repoImplProvider) {
    return new NotificationSettingRepoModule_ProvideNotificationSettingRepoFactory(repoImplProvider);
  }

  public static NotificationSettingRepo provideNotificationSettingRepo(
      NotificationSettingRepoImpl repoImpl) {
    // A null return from the module method fails here, so consumers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(NotificationSettingRepoModule.INSTANCE.provideNotificationSettingRepo(repoImpl));
  }
}
