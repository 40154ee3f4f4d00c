/*
 * Two-argument function, taking a composer and a change mask, that renders the notification
 * settings route for one fragment, or skips rendering when nothing has changed.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingContent implements Function2 {
  public final NotificationSettingFragment fragment;

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer;
    Unit unit;
    composer = (Composer)p0;
    // The low two bits of the mask equal 2 (for example mask 2 or 6, but not 0 or 3), and the
    // composer allows skipping, so the group is skipped.
    if (((((Number)p1).intValue()) & 3) == 2 && composer.getSkipping())
      composer.skipToGroupEnd();
    else {
      // Builds a new navigator around the stored fragment on each pass that is not skipped.
      NotificationSettingKt.NotificationSettingRoute(new NotificationSettingFragmentNavigator(fragment), null, composer, 0, 2);
    }
    unit = Unit.INSTANCE;
    return unit;
  }

  public NotificationSettingContent(NotificationSettingFragment nsf) {
    super();
    this.fragment = nsf;
  }
}
