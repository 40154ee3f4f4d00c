/*
 * Stops handle dragging on the timeline by writing -1 into both the left and right dragging
 * states, then invokes the function taken from the onClear state.
 */
package app.timeline.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimelineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final MutableState $draggingLeftHandle;
    public final MutableState $draggingRightHandle;
    public final State $onClear;

    public ResetSelectionAction(MutableState draggingLeftHandle, MutableState draggingRightHandle, State onClear) {
        this.$draggingLeftHandle = draggingLeftHandle;
        this.$draggingRightHandle = draggingRightHandle;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke() {
        // -1 is the value SelectionDragHandler treats as no handle, so drag movement stops being
        // forwarded once both states are reset.
        HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$26(this.$draggingLeftHandle, -1);
        HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$29(this.$draggingRightHandle, -1);
        HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$36(this.$onClear).invoke();
        return Unit.INSTANCE;
    }
}
