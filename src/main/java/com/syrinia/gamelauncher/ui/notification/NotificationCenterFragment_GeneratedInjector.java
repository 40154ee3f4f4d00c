package com.syrinia.gamelauncher.ui.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated entry point interface used internally by Hilt, you should never reference it
 * directly.
 */
@OriginatingElement(
    topLevelClass = NotificationCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCenterFragment_GeneratedInjector {
  /**
   * inject() casts the fragment's component to this interface, so it must stay installed in
   * FragmentComponent.
   */
  void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment);
}
