/*
 * Restart lambda that replays EmptyHighlightPlaceholder with the modifier and flag masks captured
 * from the first call. Compose invokes it with a Composer and an Integer, and the call is repeated
 * with a refreshed changed mask.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyHighlightPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes {@code EmptyHighlightPlaceholder} with the captured arguments. */
public final class EmptyHighlightLambda implements Function2 {
  public final Modifier modifier;
  public final int changed;
  public final int defaults;

  public EmptyHighlightLambda(Modifier modifier, int changed, int defaults) {
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The Integer argument is only unboxed and its value is dropped. The stored changed mask, with
    // its low bit set, is what updateChangedFlags rewrites for the replay.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    EmptyHighlightPlaceholderKt.EmptyHighlightPlaceholder(modifier, composer, updateChangedFlags, defaults);
    return Unit.INSTANCE;
  }
}
