/*
 * Fills the single MediaProjectionManager field of a RequestRecordPermissionActivity.
 * injectMembers takes one value from the Provider, and the static setter assigns that value to the
 * field directly.
 */
package com.syrinia.gamelauncher.services.screen_record;

import android.media.projection.MediaProjectionManager;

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
public final class RequestRecordPermissionActivity_MembersInjector implements MembersInjector<RequestRecordPermissionActivity> {
  // Read only inside injectMembers. Each call there asks the Provider for a value again.
  public final Provider<MediaProjectionManager> mediaProjectionManagerProvider;

  public RequestRecordPermissionActivity_MembersInjector(
      Provider<MediaProjectionManager> mediaProjectionManagerProvider) {
    this.mediaProjectionManagerProvider = mediaProjectionManagerProvider;
  }

  public static MembersInjector<RequestRecordPermissionActivity> create(
      Provider<MediaProjectionManager> mediaProjectionManagerProvider) {
    return new RequestRecordPermissionActivity_MembersInjector(mediaProjectionManagerProvider);}

  @Override
  public void injectMembers(RequestRecordPermissionActivity instance) {
    injectMediaProjectionManager(instance, mediaProjectionManagerProvider.get());
  }

  // Writes the field directly, so the field must be visible within this package. A null argument
  // is stored unchanged.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity.mediaProjectionManager")
  public static void injectMediaProjectionManager(RequestRecordPermissionActivity instance,
      MediaProjectionManager mediaProjectionManager) {
    instance.mediaProjectionManager = mediaProjectionManager;
  }
}
