/*
 * Compose content function tied to one AICutOngoingFragment. Each invoke either composes
 * AICutOngoingRoute, passing a callback object that wraps that fragment, or skips the group.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AICutOngoingContent implements Function2 {
  public final AICutOngoingFragment fragment;

  public AICutOngoingContent(AICutOngoingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The group is skipped only when the low two bits of changed equal 2 and the composer allows
    // skipping. For example, 6 & 3 = 2 may skip, while 0 or 1 always composes the route.
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      AICutOngoingRouteKt.AICutOngoingRoute(new AICutOngoingFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
