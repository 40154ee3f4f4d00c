/*
 * Chooses between two preview composables by id and calls the chosen one with the Composer from
 * the first argument. It passes the stored changed mask with bit 0 set and passed through
 * updateChangedFlags.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.UserAvatarKt;
import com.syrinia.gamelauncher.ui.reels.list.ReelsGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumAvatarReelsPreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Order is changed, then id, the reverse of the field declarations.
     */
    public PremiumAvatarReelsPreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Id 0 renders the premium avatar preview; every other id, for example 1 or 7, renders the
        // reels grid preview.
        switch (this.id) {
            case 0:
                UserAvatarKt.PreviewPremiumUserAvatar(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ReelsGridKt.PreviewReelsGrid(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
