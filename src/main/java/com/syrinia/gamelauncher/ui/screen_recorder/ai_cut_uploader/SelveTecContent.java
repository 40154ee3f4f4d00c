/*
 * Compose content function tied to one SelveTecFragment. Each invoke either composes SelveTecRoute
 * with a callback object that wraps the fragment, or skips the group.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelveTecContent implements Function2 {
  public final SelveTecFragment fragment;

  public SelveTecContent(SelveTecFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The group is skipped only when changed & 3 equals 2 and the composer is skipping. For
    // example, changed 2 may skip, while changed 1 always composes.
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      SelveTecRouteKt.SelveTecRoute(new SelveTecFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
