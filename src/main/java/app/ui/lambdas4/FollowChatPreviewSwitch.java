/*
 * Runs one of four preview composables picked by the stored index: follow button, chat login,
 * inviter list or subscription entry sheet. Each gets the given Composer and the stored changed
 * bits ORed with 1 through updateChangedFlags. The boxed int argument is unboxed only.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.FollowButtonKt;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryRouteKt;
import com.syrinia.gamelauncher.ui.invitation.InvitationScreenKt;
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntryBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowChatPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * The constructor takes the changed bits before the index.
     */
    public FollowChatPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        // Any index other than 0, 1 or 2, including negatives, runs the subscription entry sheet
        // preview.
        switch (previewIndex) {
            case 0: {
                // A null or non-Integer second argument throws on the unboxing below.
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                // Stored bits 2 are passed as updateChangedFlags(3).
                FollowButtonKt.PreviewFollowButton(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ChatEntryRouteKt.PreviewChatLoginScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                InvitationScreenKt.PreviewInviterList(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                SubscriptionEntryBottomSheetKt.PreviewSubscriptionEntryBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
