/*
 * Selects segments by tap. Each segment's start and end milliseconds are shifted by the scroll
 * value, divided by scale and offset by half the pointer area width, which places the scroll
 * position at the horizontal center. The function from the onSelect state is called with the index
 * of every segment whose range contains the tap x.
 */
package app.timeline.gesture;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.IntSize;

import com.syrinia.core_repo.api.response.EditableSegmentObject;
import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimelineKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;

import ranges.RangeUtils;

public final class SegmentTapHandler implements Function1 {
    public final float $scale;
    public final State $segments;
    public final State $onSelect;
    public final State $scrollState;
    public final PointerInputScope $pointerScope;

    public SegmentTapHandler(final PointerInputScope $pointerScope, final State $segments, final float $scale, final State $scrollState, final State $onSelect) {
        this.$pointerScope = $pointerScope;
        this.$segments = $segments;
        this.$scale = $scale;
        this.$scrollState = $scrollState;
        this.$onSelect = $onSelect;
    }

    @Override
    public final Object invoke(final Object o) {
        final Offset offset = (Offset) o;
        // This is integer division, so a width of 1081 gives 540.
        final int halfWidth = IntSize.getWidth_impl(this.$pointerScope.getSize_YbymL2g()) / 2;
        final Iterator iterator = HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$30(this.$segments).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextIndex = index + 1;
            // Guards against the running index wrapping past Int.MAX_VALUE, as Kotlin's indexed
            // iteration does.
            if (index < 0) {
                CollectionsKt__CollectionsKt.throwIndexOverflow();
            }
            final EditableSegmentObject editableSegmentObject = (EditableSegmentObject) next;
            final float center = halfWidth;
            final float startOffset = editableSegmentObject.getStartMs() - HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$31(this.$scrollState);
            // Example: halfWidth 540, scroll 5000, scale 10, start 4000 and end 6000 give the
            // range 440 to 740, so a tap at x 600 selects that index. Overlapping segments each
            // trigger onSelect, in list order.
            final boolean contains = RangeUtils.rangeUntil(startOffset / this.$scale + center, (editableSegmentObject.getEndMs() - HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$31(this.$scrollState)) / this.$scale + center).contains(Offset.getX_impl(offset.unbox_impl()));
            if (contains) {
                HighlightEditTimelineKt._access$drawSegmentBoxesWithContent$lambda$35(this.$onSelect).invoke(index);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
