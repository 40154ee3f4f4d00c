/*
 * Restart lambda for MediaItem. It stores every argument of the original call, from the modifier
 * and media type through the selection callback. On invoke it replays the call in the same order
 * with a refreshed changed mask, so Compose can recompose the item alone.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaItemKt;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.FormatUtils;

/** Recomposes {@code MediaItem} with the captured arguments. */
public final class MediaItemLambda implements Function2 {
  public final Modifier modifier;
  public final MediaType mediaType;
  public final Object model;
  public final long timeMillis;
  /**
   * This value is boxed and can therefore be null, unlike timeMillis. It is forwarded as is.
   */
  public final Long durationMillis;
  public final boolean selected;
  public final boolean selectable;
  public final Function0 onClick;
  public final Function0 onActionClick;
  public final Function1 onSelectedChange;
  /**
   * Changed mask of the original call. It is altered only at replay, where its low bit is set
   * before updateChangedFlags runs.
   */
  public final int changed;
  public final int defaults;

  public MediaItemLambda(
      Modifier modifier,
      MediaType mediaType,
      Object model,
      long timeMillis,
      Long durationMillis,
      boolean selected,
      boolean selectable,
      Function0 onClick,
      Function0 onActionClick,
      Function1 onSelectedChange,
      int changed,
      int defaults) {
    this.modifier = modifier;
    this.mediaType = mediaType;
    this.model = model;
    this.timeMillis = timeMillis;
    this.durationMillis = durationMillis;
    this.selected = selected;
    this.selectable = selectable;
    this.onClick = onClick;
    this.onActionClick = onActionClick;
    this.onSelectedChange = onSelectedChange;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Only onClick and onActionClick go to FormatUtils.checkParameters, together with the Integer
    // argument. onSelectedChange is not passed.
    FormatUtils.checkParameters((Integer) obj2, onClick, "$onClick", onActionClick, "$onActionClick");
    // The order must match MediaItem exactly. The ten item arguments come first, then the
    // composer, the rewritten changed mask and the captured defaults.
    MediaItemKt.MediaItem(modifier, mediaType, model, timeMillis, durationMillis, selected, selectable, onClick,
        onActionClick, onSelectedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
