/*
 * Restart lambda that re-runs ColorOverlay with the captured enabled flag, modifier and extra
 * value when Compose recomposes that scope.
 */
package app.timeline.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewComposable implements Function2 {
    public final boolean $enabled;
    public final int $extra;
    public final Modifier $modifier;
    public final int $previous;

    public VideoPreviewComposable(boolean enabled, Modifier modifier, int previous, int extra) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$previous = previous;
        this.$extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        VideoPreviewPlayerKt.ColorOverlay(this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$previous | 1), this.$extra);
        return Unit.INSTANCE;
    }
}
