/*
 * Restart lambda that re-runs ProgressLabel with the captured modifier and flag masks when its
 * recompose scope is invoked with a Composer.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.reels.ReelPublishProgressViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReelPublishProgressLabel implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public ReelPublishProgressLabel(Modifier modifier, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // OR-ing 1 sets the lowest bit of the changed mask, which Compose treats as a forced
        // recomposition so the body is not skipped; the result then goes through
        // updateChangedFlags.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReelPublishProgressViewKt.ProgressLabel(this.modifier, composer, n, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
