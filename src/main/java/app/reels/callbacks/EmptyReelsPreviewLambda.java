/*
 * Re-runs the empty-reels placeholder preview with the showEmpty value and change flags captured
 * at construction.
 */
package app.reels.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.reels.EmptyUserReelsPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyReelsPreviewLambda implements Function2 {
    public final int changedFlags;
    public final boolean showEmpty;

    public EmptyReelsPreviewLambda(boolean showEmpty, int changedFlags) {
        this.showEmpty = showEmpty;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags gain bit 1 before updateChangedFlags runs, so 0 becomes 1 and 6 becomes
        // 7. The argument given to invoke does not feed into this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EmptyUserReelsPlaceholderKt.PreviewEmptyUserReelsPlaceholder(this.showEmpty, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
