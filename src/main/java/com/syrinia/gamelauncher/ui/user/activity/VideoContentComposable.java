/*
 * Composable lambda body that renders VideoContent with a click callback wrapping the stored
 * onClick action.
 */
package com.syrinia.gamelauncher.ui.user.activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoContentComposable implements Function2 {
  public final Function0<Unit> onClick;

  public VideoContentComposable(Function0<Unit> function0) {
    this.onClick = function0;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    // When the low two bits of the flags argument equal 2 and the composer allows skipping, the
    // body is skipped and the earlier output stays.
    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(2037200902);
      Function0<Unit> function0 = this.onClick;
      // The wrapped callback is remembered across recompositions. It is rebuilt only when onClick
      // differs from last time or nothing is stored yet, so VideoContent keeps getting the same
      // callback object while onClick stays the same.
      boolean zChanged = composer.changed(function0);
      Object objRememberedValue = composer.rememberedValue();
      if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
        objRememberedValue = new clicklambdas.ClickActionLambda(function0, 1);
        composer.updateRememberedValue(objRememberedValue);
      }
      Function0 function02 = (Function0) objRememberedValue;
      composer.endReplaceGroup();
      YTVideoContentKt.VideoContent(function02, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
