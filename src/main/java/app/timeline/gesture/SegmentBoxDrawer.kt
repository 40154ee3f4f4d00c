/*
 * Draws segment boxes over the existing content. Each segment's start and end times map to x
 * positions relative to the current progress, which sits at the horizontal centre. A segment at
 * selectedIndex whose selected flag is set gets handles and top and bottom lines. Every other
 * segment gets a stroked outline whose colour depends on dragging. Progress and dragging index are
 * read from State on each call, while the list, selection and scale are fixed per instance.
 */
package app.timeline.gesture

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.ItemSize
import com.syrinia.gamelauncher.ui.highlight.drawPainterAt
import kotlinx.collections.immutable.ImmutableList

class SegmentBoxDrawer(
    private val segments: ImmutableList<EditableSegmentObject>,
    private val selectedIndex: Int?,
    private val msPerPixel: Float,
    private val leftHandlePainter: Painter,
    private val rightHandlePainter: Painter,
    private val aiIconPainter: Painter,
    private val currentProgressMs: State<Long>,
    private val currentDraggingIndex: State<Int?>,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Content is drawn first so every box lands on top of it.
            drawContent()

            val handleWidth = 12.dp.toPx()
            val segmentHeight = ItemSize.toPx()
            val strokeWidth = 3.dp.toPx()
            val centerOffsetX = size.width / 2

            // sortedBy on a Boolean puts false first, so the segment at selectedIndex is drawn
            // last and overlaps its neighbours; the stable sort keeps the rest in list order. idx
            // is the original list index, which the selection and dragging checks rely on, while
            // the post-sort position is ignored.
            segments.withIndex().sortedBy { it.index == selectedIndex }
                .forEachIndexed { _, (idx, segment) ->
                    val alpha = if (segment.selected) 1f else 0.7f
                    // Example: startMs 5000, progress 3000, msPerPixel 10 and width 1000 give 2000
                    // / 10 + 500 = 700 px.
                    val startX = (segment.startMs - currentProgressMs.value) / msPerPixel + centerOffsetX
                    val endX = (segment.endMs - currentProgressMs.value) / msPerPixel + centerOffsetX
                    val cornerCap = StrokeCap.Round
                    val aiIcon = segment.isAISegment

                    // A translucent fill is drawn for any segment with the selected flag set. It
                    // starts half a stroke down and ends half a stroke above segmentHeight.
                    if (segment.selected) {
                        translate(left = startX, top = strokeWidth / 2) {
                            drawRect(
                                Color(0xFF6C48FF).copy(alpha = 0.5f),
                                topLeft = Offset.Zero,
                                size = Size(endX - startX, segmentHeight - strokeWidth)
                            )
                        }
                    }
                    // Handles and lines need both a match with selectedIndex and the selected
                    // flag. A flagged segment elsewhere takes the outline branch but keeps the
                    // fill above.
                    if (selectedIndex != null && idx == selectedIndex && segment.selected) {
                        val strokeOffset = strokeWidth / 2
                        translate(left = startX, top = 0f) {
                            // The left handle starts at -handleWidth, just before startX, and the
                            // right one starts at the box width, just after endX, so both lie
                            // outside the span.
                            drawPainterAt(leftHandlePainter, -handleWidth, handleWidth, segmentHeight, alpha)
                            drawPainterAt(rightHandlePainter, endX - startX, handleWidth, segmentHeight, alpha)
                            // The lines run from -1 to width + 2 and are centred half a stroke
                            // from each edge, so each full stroke stays within 0..segmentHeight.
                            drawLine(
                                Color.White.copy(alpha = alpha),
                                start = Offset(-1f, strokeOffset),
                                end = Offset(endX - startX + 2f, strokeOffset),
                                strokeWidth = strokeWidth,
                            )
                            drawLine(
                                Color.White.copy(alpha = alpha),
                                start = Offset(-1f, segmentHeight - strokeOffset),
                                end = Offset(endX - startX + 2f, segmentHeight - strokeOffset),
                                strokeWidth = strokeWidth,
                            )
                            if (aiIcon) {
                                val markerSize = Size(16.dp.toPx(), 16.dp.toPx())
                                val startXTrans = -1f
                                // With top 0 here, the icon lands strokeWidth - 1 + 4dp down, the
                                // same y as in the outline branch.
                                val startYTrans = strokeWidth - 1f
                                translate(left = startXTrans, top = startYTrans) {
                                    translate(4.dp.toPx(), 4.dp.toPx()) {
                                        with(aiIconPainter) {
                                            draw(size = markerSize, colorFilter = ColorFilter.tint(Color.White))
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The segment being dragged is always white. Otherwise a segment with the
                        // selected flag gets the tinted outline and the rest are white.
                        val color = if (currentDraggingIndex.value == null || currentDraggingIndex.value != idx) {
                            if (segment.selected) Color(0xFFB09DFF) else Color.White
                        } else Color.White
                        // The rectangle is inset by half a stroke and is one stroke shorter, so
                        // the centred stroke fits inside the box height.
                        translate(left = startX, top = strokeWidth / 2) {
                            drawRect(
                                color.copy(alpha = alpha),
                                size = Size(endX - startX, segmentHeight - strokeWidth),
                                topLeft = Offset.Zero,
                                style = Stroke(strokeWidth, cap = cornerCap)
                            )
                            if (aiIcon) {
                                val markerSize = Size(16.dp.toPx(), 16.dp.toPx())
                                val startXTrans = strokeWidth / 2 - 1f
                                val startYTrans = strokeWidth / 2 - 1f
                                translate(left = startXTrans, top = startYTrans) {
                                    translate(4.dp.toPx(), 4.dp.toPx()) {
                                        with(aiIconPainter) {
                                            draw(size = markerSize, colorFilter = ColorFilter.tint(Color.White))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
