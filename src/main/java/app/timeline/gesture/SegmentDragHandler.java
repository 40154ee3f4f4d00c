/*
 * Decides on a press whether the user grabbed the left or right handle of the selected segment. It
 * maps the segment's start and end milliseconds to screen x using the scroll state, pixelsPerMs
 * and startX, then records the segment index in the matching dragging state. No selection, an
 * unselected segment, or a press outside both zones leaves the state unchanged.
 */
package app.timeline.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.syrinia.core_repo.api.response.EditableSegmentObject;
import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimelineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentDragHandler implements Function1 {
    public final float $handleTouchPx;
    public final State $selectedIndex;
    public final State $segments;
    public final int $startX;
    public final float $pixelsPerMs;
    public final MutableState $draggingLeftHandle;
    public final MutableState $draggingRightHandle;
    public final State $timelineScrollState;
    public final float $overlayEndX;

    public SegmentDragHandler(float pixelsPerMs, float overlayEndX, int startX, float handleTouchPx, State selectedIndex, State segments, State timelineScrollState, MutableState draggingLeftHandle, MutableState draggingRightHandle) {
        this.$pixelsPerMs = pixelsPerMs;
        this.$overlayEndX = overlayEndX;
        this.$startX = startX;
        this.$handleTouchPx = handleTouchPx;
        this.$selectedIndex = selectedIndex;
        this.$segments = segments;
        this.$timelineScrollState = timelineScrollState;
        this.$draggingLeftHandle = draggingLeftHandle;
        this.$draggingRightHandle = draggingRightHandle;
    }

    @Override
    public final Object invoke(Object offset) {
        Offset press = (Offset) offset;
        Integer segmentIndex = HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$32(this.$selectedIndex);
        if (segmentIndex == null) return Unit.INSTANCE;

        // get throws if the selected index lies outside the current segment list.
        EditableSegmentObject segmentObject = (EditableSegmentObject) HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$30(this.$segments).get(segmentIndex);
        if (!segmentObject.getSelected()) return Unit.INSTANCE;

        // Example: startMs 2000, scroll 1000, pixelsPerMs 10, overlayEndX 20 and startX 100 give
        // leftHandleX 180; endMs 3000 gives rightHandleX 300.
        float leftHandleX = (segmentObject.getStartMs() - HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$31(this.$timelineScrollState)) / this.$pixelsPerMs - this.$overlayEndX + (float) this.$startX;
        float rightHandleX = (float) this.$startX + ((segmentObject.getEndMs() - HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$31(this.$timelineScrollState)) / this.$pixelsPerMs);
        float pressX = Offset.getX_impl(press.unbox_impl());

        // Each zone runs, inclusive, from handle x minus handleTouchPx to handle x plus
        // overlayEndX plus handleTouchPx. With handleTouchPx 8, the left zone above is [172, 208].
        // The left handle is tested first, so it wins wherever the zones overlap.
        if (pressX <= leftHandleX + this.$overlayEndX + this.$handleTouchPx && leftHandleX - this.$handleTouchPx <= pressX) {
            HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$26(this.$draggingLeftHandle, segmentIndex);
        } else if (pressX <= rightHandleX + this.$overlayEndX + this.$handleTouchPx && rightHandleX - this.$handleTouchPx <= pressX) {
            HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$29(this.$draggingRightHandle, segmentIndex);
        }

        return Unit.INSTANCE;
    }
}
