/*
 * Restart lambda that calls ProgressBar again with the captured modifier and progress value
 * whenever Compose re-invokes this scope with a Composer.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.reels.ReelPublishProgressViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReelPublishProgressLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Progress value captured when the lambda was created; a restart draws with this value, not
     * with any newer one.
     */
    public final float progress;
    public final int changed;
    public final int defaultFlags;

    public ReelPublishProgressLambda(Modifier modifier, float progress, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.progress = progress;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The default-parameter mask is passed unchanged, so parameters that were left at their
        // defaults stay at their defaults.
        ReelPublishProgressViewKt.ProgressBar(this.modifier, this.progress, composer, n, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
