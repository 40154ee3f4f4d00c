/*
 * Restart lambda that replays EmptyRecordingCtaPlaceholder with its captured modifier, its two
 * click callbacks and its flag masks, so Compose can recompose that placeholder on its own.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyHighlightPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.FormatUtils;

/** Recomposes {@code EmptyRecordingCtaPlaceholder} with the captured arguments. */
public final class EmptyRecordingCtaLambda implements Function2 {
  public final Modifier modifier;
  public final Function0 onAction;
  public final Function0 onCheckTutorial;
  public final int changed;
  public final int defaults;

  public EmptyRecordingCtaLambda(Modifier modifier, Function0 onAction, Function0 onCheckTutorial, int changed,
      int defaults) {
    this.modifier = modifier;
    this.onAction = onAction;
    this.onCheckTutorial = onCheckTutorial;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Passes the Integer argument and both callbacks, each paired with its parameter name, to
    // FormatUtils.checkParameters before the replay.
    FormatUtils.checkParameters((Integer) obj2, onAction, "$onAction", onCheckTutorial, "$onCheckTutorial");
    // The changed mask gets its low bit set and goes through updateChangedFlags. The defaults mask
    // is passed as captured, so parameters that were left at their defaults stay that way.
    EmptyHighlightPlaceholderKt.EmptyRecordingCtaPlaceholder(modifier, onAction, onCheckTutorial, composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
