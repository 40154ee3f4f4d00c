/*
 * Handles a tap on the timeline action button. It tests the tap offset against a rectangle built
 * from DrawProperties, and on a hit it invokes the function read from the onAction state with the
 * current top position and size.
 */
package app.timeline.gesture;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;

import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimelineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionButtonClickHandler implements Function1 {
    public final DrawProperties $props;
    public final State $onAction;
    public final State $size$delegate;
    public final State $topPx$delegate;

    public ActionButtonClickHandler(final DrawProperties $props, final State $onAction, final State $topPx$delegate, final State $size$delegate) {
        this.$props = $props;
        this.$onAction = $onAction;
        this.$topPx$delegate = $topPx$delegate;
        this.$size$delegate = $size$delegate;
    }

    @Override
    public final Object invoke(final Object o) {
        final Offset offset = (Offset) o;
        final DrawProperties $props = this.$props;
        // The rectangle spans from left to left plus width across, and from 0 to height down; top
        // is not used. Example: left 10 and size 40×20 give [10,0,50,20]. A tap at (30,5) hits,
        // and (50,5) misses because the right and bottom edges are exclusive.
        final boolean contains = new Rect($props.left, 0.0f, Size.getWidth_impl($props.size) + $props.left, Size.getHeight_impl($props.size)).contains_k_4lQ0M(offset.unbox_impl());
        if (contains) {
            HighlightEditTimelineKt._access$drawActionButtonWithContent$lambda$56(this.$onAction).invoke(HighlightEditTimelineKt._access$drawActionButtonWithContent$lambda$55(this.$topPx$delegate), HighlightEditTimelineKt._access$drawActionButtonWithContent$lambda$54(this.$size$delegate));
        }
        return Unit.INSTANCE;
    }
}
