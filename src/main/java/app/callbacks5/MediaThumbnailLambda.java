/*
 * Restart lambda that replays MediaThumbnail with the captured modifier, image model and corner
 * radius, plus the original flag masks.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes {@code MediaThumbnail} with the captured arguments. */
public final class MediaThumbnailLambda implements Function2 {
  public final Modifier modifier;
  public final Object model;
  /**
   * Forwarded unchanged as a float, with no conversion applied here.
   */
  public final float cornerRadius;
  public final int changed;
  public final int defaults;

  public MediaThumbnailLambda(Modifier modifier, Object model, float cornerRadius, int changed, int defaults) {
    this.modifier = modifier;
    this.model = model;
    this.cornerRadius = cornerRadius;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The Integer argument is unboxed and dropped. Recomposition uses the stored changed mask with
    // its low bit set, and the defaults mask as captured.
    MediaItemKt.MediaThumbnail(modifier, model, cornerRadius, composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
