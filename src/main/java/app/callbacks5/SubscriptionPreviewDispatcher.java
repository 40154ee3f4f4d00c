/*
 * One restart lambda serves three preview composables. previewIndex chooses which one to replay,
 * and each branch passes the Composer with the stored flags after setting their low bit through
 * updateChangedFlags.
 */
package app.callbacks5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyHighlightPlaceholderKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;
import com.syrinia.gamelauncher.ui.user.invite.FriendInviteBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of several previews, chosen by the preview index.
 */
public final class SubscriptionPreviewDispatcher implements Function2 {
  public final int previewIndex;
  public final int changedFlags;

  /**
   * Parameters arrive as (changedFlags, previewIndex), the reverse of the field order, so callers
   * must pass the flags first.
   */
  public SubscriptionPreviewDispatcher(int changedFlags, int previewIndex) {
    this.previewIndex = previewIndex;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Unit unit = null;
    // Index 0 replays EmptyRecordingCtaPlaceholderPreview and index 1 replays
    // PreviewPremiumManageScreenGrace. Any other value, including a negative one, falls through to
    // PreviewFriendInviteBottomSheet.
    switch (this.previewIndex) {
      case 0:
        ((Integer) changed).intValue();
        EmptyHighlightPlaceholderKt.EmptyRecordingCtaPlaceholderPreview((Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        unit = Unit.INSTANCE;
        break;
      case 1:
        ((Integer) changed).intValue();
        SubscriptionManageScreenKt.PreviewPremiumManageScreenGrace((Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        unit = Unit.INSTANCE;
        break;
      default:
        ((Integer) changed).intValue();
        FriendInviteBottomSheetKt.PreviewFriendInviteBottomSheet((Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        unit = Unit.INSTANCE;
        break;
    }
    // Every branch assigns Unit.INSTANCE, so the initial null is never returned.
    return unit;
  }
}
