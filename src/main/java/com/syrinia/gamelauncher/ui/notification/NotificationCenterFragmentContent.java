/*
 * Compose body for the notification center: it renders NotificationCenterRoute with a callback
 * bound to the owning fragment, unless the composer lets it skip.
 */
package com.syrinia.gamelauncher.ui.notification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationCenterFragmentContent implements Function2<Composer, Integer, Unit> {
  public final NotificationCenterFragment fragment;

  @Override
  public final Unit invoke(Composer $composer, Integer it) {
    // When the low two bits of the flags equal 2 and the composer is skipping, the previous output
    // of the group is kept as is.
    if ((it.intValue() & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      NotificationCenterScreenKt.NotificationCenterRoute(null, new NotificationCenterFragment$onCreateView$1$1$1$1(fragment), $composer, 0, 1);
    }
    return Unit.INSTANCE;
  }

  public NotificationCenterFragmentContent(NotificationCenterFragment fragment){
      this.fragment = fragment;
  }
}
