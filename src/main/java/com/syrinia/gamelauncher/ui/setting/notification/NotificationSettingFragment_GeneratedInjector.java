/*
 * Entry point installed in the fragment component. Hilt_NotificationSettingFragment casts its
 * component to this interface and calls the method below to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(
      NotificationSettingFragment notificationSettingFragment);
}
