/*
 * Restart lambda holding a modifier, a ReelUploadState, a retry callback and the caller's flag
 * masks. Calling invoke with a Composer and an Integer re-runs ReelPublishProgressView with those
 * captured values.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.reels.ReelPublishProgressViewKt;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReelPublishProgressViewContentCopy implements Function2 {
    public final Modifier modifier;
    /**
     * Upload state as captured at creation; a restart renders this same object.
     */
    public final ReelUploadState uploadState;
    public final Function0 onRetry;
    public final int changed;
    public final int defaultFlags;

    public ReelPublishProgressViewContentCopy(Modifier modifier, ReelUploadState reelUploadState, Function0 onRetry, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.uploadState = reelUploadState;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier modifier = this.modifier;
        ReelUploadState reelUploadState = this.uploadState;
        Function0 function0 = this.onRetry;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Setting bit 0 of the changed mask forces recomposition of the view; updateChangedFlags
        // then adjusts the mask before it is passed along with the unchanged default mask.
        ReelPublishProgressViewKt.ReelPublishProgressView(modifier, reelUploadState, function0, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
