/*
 * Restart lambda that replays HighlightBanner with the captured modifier, its click and dismiss
 * callbacks and the original flag masks. This lets Compose recompose the banner by itself.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.FormatUtils;

/** Recomposes {@code HighlightBanner} with the captured arguments. */
public final class HighlightBannerLambda implements Function2 {
  public final Modifier modifier;
  public final Function0 onClick;
  public final Function0 onDismiss;
  public final int changed;
  public final int defaults;

  public HighlightBannerLambda(Modifier modifier, Function0 onClick, Function0 onDismiss, int changed,
      int defaults) {
    this.modifier = modifier;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Passes the Integer argument and both callbacks, each paired with its parameter name, to
    // FormatUtils.checkParameters before the composable is called again.
    FormatUtils.checkParameters((Integer) obj2, onClick, "$onClick", onDismiss, "$onDismiss");
    // Argument order follows HighlightBanner: the item arguments come first, then the composer,
    // the changed mask with its low bit set, and the defaults as captured.
    RecordingListRouteKt.HighlightBanner(modifier, onClick, onDismiss, composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
