/*
 * Compose content lambda for the record setting screen. It renders RecordingSettingRoute and
 * passes it a callback object tied to the owning fragment.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordSettingComposable implements Function2 {
  public final RecordSettingFragment fragment;

  public RecordSettingComposable(RecordSettingFragment recordSettingFragment) {
    this.fragment = recordSettingFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Skip recomposition when nothing changed
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Each pass that is not skipped creates a new callback object around the fragment.
      RecordingSettingKt.RecordingSettingRoute(new RecordSettingFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
    }
    return Unit.INSTANCE;
  }
}
