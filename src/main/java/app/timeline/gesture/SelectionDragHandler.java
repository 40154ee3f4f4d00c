/*
 * Routes drag movement to the segment handle being dragged. A left dragging index other than -1
 * sends that index and the drag offset to the onStartDrag function; otherwise a right dragging
 * index other than -1 sends them to onEndDrag. SegmentDragHandler sets these indices on a press,
 * and ResetSelectionAction clears them to -1.
 */
package app.timeline.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimelineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionDragHandler implements Function2 {
    public final MutableState $draggingLeftHandle;
    public final MutableState $draggingRightHandle;
    public final State $onEndDrag;
    public final State $onStartDrag;

    public SelectionDragHandler(MutableState draggingLeftHandle, State onStartDrag, MutableState draggingRightHandle, State onEndDrag) {
        this.$draggingLeftHandle = draggingLeftHandle;
        this.$onStartDrag = onStartDrag;
        this.$draggingRightHandle = draggingRightHandle;
        this.$onEndDrag = onEndDrag;
    }

    @Override
    public final Object invoke(Object change, Object offset) {
        PointerInputChange change1 = (PointerInputChange) change;
        // The left handle takes precedence if both are set. The change is consumed only while a
        // handle is active, so with no handle dragged it stays available to other pointer
        // handlers.
        if (HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$25(this.$draggingLeftHandle) != -1) {
            change1.consume();
            HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$33(this.$onStartDrag).invoke(HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$25(this.$draggingLeftHandle), (Offset) offset);
        } else {
            if (HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$28(this.$draggingRightHandle) != -1) {
                change1.consume();
                HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$34(this.$onEndDrag).invoke(HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$28(this.$draggingRightHandle), (Offset) offset);
            }
        }
        return Unit.INSTANCE;
    }
}
