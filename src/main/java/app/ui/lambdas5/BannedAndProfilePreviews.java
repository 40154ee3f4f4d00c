/*
 * One restart callback for three argument-free composables: the banned post card, a user list item
 * preview and a logged-in profile screen preview. The variant fixed at construction picks which
 * one each invoke replays, using the stored changed flags with bit 0 set.
 */
package app.ui.lambdas5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.forum.community.PostItemKt;
import com.syrinia.gamelauncher.ui.friendship.UserListKt;
import com.syrinia.gamelauncher.ui.user.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for [BannedPostItemCard] and the previews of the user list item and [ProfileScreen]. */
public final class BannedAndProfilePreviews implements Function2 {
    public final int changed;
    /**
     * 0 selects the banned post card, 1 the user item preview, and anything else the profile
     * screen preview.
     */
    public final int variant;

    public BannedAndProfilePreviews(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the preview branches, case 0 replays a non-preview composable, but it is also
        // called only with a composer and flags.
        switch (variant) {
            case 0:
                PostItemKt.BannedPostItemCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                UserListKt.PreviewUserItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for variant 2 and also for any other value not matched above.
            default:
                ProfileScreenKt.PreviewLoginProfileScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
