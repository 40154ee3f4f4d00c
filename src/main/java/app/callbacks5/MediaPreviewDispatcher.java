/*
 * One restart lambda serves three preview composables. previewIndex picks which one to replay, and
 * each branch passes the Composer along with the stored flags after setting their low bit.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaItemKt;
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheetKt;
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of several previews, chosen by the preview index.
 */
public final class MediaPreviewDispatcher implements Function2 {
  public final int previewIndex;
  public final int changedFlags;

  /**
   * Parameters arrive as (changedFlags, previewIndex), the reverse of the field order, so callers
   * must pass the flags first.
   */
  public MediaPreviewDispatcher(int changedFlags, int previewIndex) {
    this.previewIndex = previewIndex;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Unit unit = null;
    // Index 0 replays VideoItemPreview and index 1 replays SharingBottomSheetPreview. Any other
    // value, including a negative one, falls through to PreviewSubscriptionEntryDialogStyle.
    switch (this.previewIndex) {
      case 0:
        ((Integer) changed).intValue();
        MediaItemKt.VideoItemPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        unit = Unit.INSTANCE;
        break;
      case 1:
        ((Integer) changed).intValue();
        SharingActionBottomSheetKt.SharingBottomSheetPreview((Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        unit = Unit.INSTANCE;
        break;
      default:
        ((Integer) changed).intValue();
        SubscriptionEntryScreenKt.PreviewSubscriptionEntryDialogStyle((Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        unit = Unit.INSTANCE;
        break;
    }
    // Every branch assigns Unit.INSTANCE, so the initial null is never returned.
    return unit;
  }
}
