/*
 * Factory that builds a new NotificationSettingRepoImpl from a UserPlayingApi supplied by a
 * provider.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

import com.syrinia.core_repo.user.playing.UserPlayingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingRepoImpl_Factory implements Factory<NotificationSettingRepoImpl> {
  public final Provider<UserPlayingApi> userPlayingApiProvider;

  public NotificationSettingRepoImpl_Factory(Provider<UserPlayingApi> userPlayingApiProvider) {
    this.userPlayingApiProvider = userPlayingApiProvider;
  }

  @Override
  public NotificationSettingRepoImpl get() {
    // The API is fetched on every call, and no instance is cached, so each get() returns a new
    // repository.
    return newInstance(userPlayingApiProvider.get());
  }

  public static NotificationSettingRepoImpl_Factory create(
      Provider<UserPlayingApi> userPlayingApiProvider) {
    // Only stores the provider; nothing is fetched until get() is called.
    return new NotificationSettingRepoImpl_Factory(userPlayingApiProvider);
  }

  public static NotificationSettingRepoImpl newInstance(UserPlayingApi userPlayingApi) {
    // Builds directly from a ready API value, so callers holding the dependency can skip the
    // provider.
    return new NotificationSettingRepoImpl(userPlayingApi);
  }
}
