/*
 * Draws a video timeline for trimming highlight segments with Compose. One scale links time and
 * pixels: a 4 000 ms thumbnail is ItemSize wide, so msPerPixel is 4 000 divided by ItemSize in
 * pixels. The segment boxes, the tap and drag hit tests and the thumbnail row all place a time t
 * at the centre plus (t − positionMs) / msPerPixel. Thumbnails live in an LruCache handed to
 * ThumbnailLoader, and ThumbnailImage rereads it whenever the loading list changes. Segments,
 * selection and position come in as parameters, every change goes out through callbacks, and only
 * the drag in progress is kept here.
 */
package com.syrinia.gamelauncher.ui.highlight

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.timeline.gesture.ScrollProgressDragHandler
import app.timeline.gesture.ThumbnailLoader
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Height of the timeline strip, and the width one thumbnail (4 000 ms of video) takes on it. */
val ItemSize = 30.dp

/**
 * Both msPerPixel and the thumbnail count derive from this, so changing it rescales the whole
 * timeline.
 */
private const val MS_PER_THUMBNAIL = 4_000L

/**
 * Draws [painter] stretched to [width] x [height], [left] pixels right of the current origin.
 */
fun DrawScope.drawPainterAt(painter: Painter, left: Float, width: Float, height: Float, alpha: Float) {
    translate(left = left, top = 0f) {
        with(painter) { draw(Size(width, height), alpha) }
    }
}

/**
 * Each segment as a box placed against the playhead in the middle: selected ones filled, the
 * edited one ([selectedIndex], when selected) drawn last with its two handles, the rest outlined.
 */
private fun DrawScope.drawSegmentBoxes(
    segments: List<EditableSegmentObject>,
    selectedIndex: Int?,
    draggingIndex: Int?,
    positionMs: Long,
    msPerPixel: Float,
    handlePainter: Painter,
    aiPainter: Painter,
) {
    // 12 dp matches the handle width used by the drag handler's hit zones, so each drawn handle
    // and its touch area line up.
    val handleWidth = 12.dp.toPx()
    // A stroke is centred on its edge, so rects are inset by half the stroke at top and bottom,
    // which keeps the outline inside the strip.
    val stroke = 3.dp.toPx()
    val height = size.height
    // Sorting on "is the edited index" puts false before true, and the sort is stable. The edited
    // segment therefore draws last, on top of any overlap, and the rest keep list order.
    segments.withIndex().sortedBy { it.index == selectedIndex }.forEach { (index, segment) ->
        val alpha = if (segment.selected) 1f else 0.7f
        // For example, at 3x density itemPx is 90 and msPerPixel is about 44.4. A segment from 8
        // 000 to 12 000 ms, with positionMs at 6 000 on a 1 080 px strip, starts at 540 + 45 = 585
        // px and is 90 px wide.
        val startX = (segment.startMs - positionMs) / msPerPixel + size.width / 2
        val width = (segment.endMs - segment.startMs) / msPerPixel
        // Edited means both at the selected index and selected, so an unselected segment at that
        // index gets no handles.
        val edited = index == selectedIndex && segment.selected
        if (segment.selected) {
            drawRect(Color(0xFF6C48FF).copy(alpha = 0.5f), Offset(startX, stroke / 2), Size(width, height - stroke))
        }
        // White marks the edited or dragged segment and the unselected ones; other selected
        // segments get a lighter purple outline.
        val outline = if (edited || index == draggingIndex || !segment.selected) Color.White else Color(0xFFB09DFF)
        drawRect(outline.copy(alpha = alpha), Offset(startX, stroke / 2), Size(width, height - stroke), style = Stroke(stroke))
        // The handles sit outside the box: one ends at its start, the other starts at its end.
        if (edited) {
            translate(left = startX, top = 0f) {
                drawPainterAt(handlePainter, -handleWidth, handleWidth, height, alpha)
                drawPainterAt(handlePainter, width, handleWidth, height, alpha)
            }
        }
        if (segment.isAISegment) {
            translate(left = startX + 4.dp.toPx(), top = stroke + 4.dp.toPx()) {
                with(aiPainter) { draw(Size(16.dp.toPx(), 16.dp.toPx()), colorFilter = ColorFilter.tint(Color.White)) }
            }
        }
    }
}

/**
 * The thumbnail at [index] from [cache], or a plain box while it loads. [indices] are the
 * thumbnails still loading; it changes when one lands in the cache, which shows it here.
 */
@Composable
fun ThumbnailImage(
    index: Int,
    cache: LruCache<Int, Bitmap>,
    indices: ImmutableList<Int>,
    modifier: Modifier = Modifier,
) {
    // Keyed on the loading list as well as the index, so the cache is read again whenever that
    // list's contents change; a missing entry gives null and the placeholder.
    val bitmap = remember(index, indices) { cache[index] }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier.background(deepGray))
    }
}

/**
 * Video timeline for picking segments: thumbnails scroll under a fixed playhead in the middle,
 * [positionMs] being the time under it. Dragging the strip scrolls ([onProgressDrag]); a tap on a
 * segment makes it the one edited ([onDraggingSegmentIndexChanged]); the handles of the edited,
 * selected segment ([selectedIndex]) trim it ([onSegmentStartUpdate], [onSegmentEndUpdate], then
 * [onDragEnd]). The button below adds a segment at the playhead, selects the segment there, or
 * removes it once selected.
 */
@Composable
fun HighlightEditTimeline(
    videoUri: String,
    segments: ImmutableList<EditableSegmentObject>,
    durationMs: Long,
    positionMs: Long,
    isEditable: Boolean,
    selectedIndex: Int?,
    onSegmentStartUpdate: (Int, Long, Long) -> Unit,
    onSegmentEndUpdate: (Int, Long, Long) -> Unit,
    onProgressDrag: (Long) -> Unit,
    onAddClick: (Long) -> Unit,
    onRemoveClick: (Int) -> Unit,
    onSegmentSelected: (Int) -> Unit,
    onDragEnd: () -> Unit,
    onDraggingSegmentIndexChanged: (Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val itemPx = with(density) { ItemSize.toPx() }
    val msPerPixel = MS_PER_THUMBNAIL / itemPx
    // Whole thumbnails, rounded up: 10 000 ms gives 3, and 0 ms gives 0.
    val thumbnailCount = ceil(durationMs / MS_PER_THUMBNAIL.toFloat()).toInt()

    // A new video or thumbnail count gets a fresh cache that can hold every thumbnail. The size is
    // at least 1 because LruCache rejects a maximum of 0, which a zero duration would give.
    val cache = remember(videoUri, thumbnailCount) { LruCache<Int, Bitmap>(thumbnailCount.coerceAtLeast(1)) }
    val loading = remember(videoUri) { mutableStateListOf<Int>() }
    // A change of video or thumbnail count cancels this effect's coroutine and starts a new one.
    // The loader gets the thumbnail width in whole pixels, every index, the cache and the loading
    // list.
    LaunchedEffect(videoUri, thumbnailCount) {
        with(ThumbnailLoader(videoUri, itemPx.roundToInt(), (0 until thumbnailCount).toList(), cache, loading)) {
            load()
        }
    }

    // Gesture handlers are set up once; they read the latest values through these.
    val currentSegments by rememberUpdatedState(segments)
    val currentSelectedIndex by rememberUpdatedState(selectedIndex)
    val currentPosition = rememberUpdatedState(positionMs)
    val currentDuration by rememberUpdatedState(durationMs)
    val startUpdate by rememberUpdatedState(onSegmentStartUpdate)
    val endUpdate by rememberUpdatedState(onSegmentEndUpdate)
    val progressDrag by rememberUpdatedState(onProgressDrag)
    val dragEnd by rememberUpdatedState(onDragEnd)
    val indexChanged by rememberUpdatedState(onDraggingSegmentIndexChanged)

    // Index of the segment whose handle is held, null otherwise; it also turns that box's outline
    // white.
    val draggingIndex = remember { mutableStateOf<Int?>(null) }
    // The position at the start of a strip drag, null when no such drag runs; it goes to the
    // scroll handler on each move.
    val scrollProgressMs = remember { mutableStateOf<Long?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // A single mutex for all trim coroutines, since every drag event launches its own.
    val trimMutex = remember { Mutex() }

    val handlePainter = remember { ColorPainter(Color.White) }
    val aiPainter = painterResource(R.drawable.ic_ai)

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(ItemSize)
                .clipToBounds()
                .drawWithContent {
                    // Thumbnails draw first, then the boxes and the playhead on top of them.
                    drawContent()
                    drawSegmentBoxes(segments, selectedIndex, draggingIndex.value, positionMs, msPerPixel, handlePainter, aiPainter)
                    // The playhead.
                    drawLine(Color.White, Offset(size.width / 2, 0f), Offset(size.width / 2, size.height), 2.dp.toPx())
                }
                .pointerInput(isEditable) {
                    // The key restarts the handler when isEditable flips; a read-only timeline
                    // takes no taps.
                    if (!isEditable) return@pointerInput
                    detectTapGestures { tap ->
                        val centerX = size.width / 2
                        // The first segment whose span holds the tap wins, with the start
                        // inclusive and the end exclusive. In the 585 to 675 px example, a tap at
                        // 600 picks the segment and a tap at 675 does not. A tap outside every
                        // segment changes nothing.
                        val tapped = currentSegments.indexOfFirst {
                            val startX = (it.startMs - currentPosition.value) / msPerPixel + centerX
                            val endX = (it.endMs - currentPosition.value) / msPerPixel + centerX
                            tap.x >= startX && tap.x < endX
                        }
                        if (tapped != -1) indexChanged(tapped)
                    }
                }
                .pointerInput(isEditable) {
                    if (!isEditable) return@pointerInput
                    // Which handle of the edited segment a drag holds: -1 left, 1 right, 0 none.
                    var handle = 0
                    val handleWidth = 12.dp.toPx()
                    val touchSlop = 8.dp.toPx()
                    // A drag that ends and one that is cancelled finish the same way.
                    val finishDrag = {
                        if (handle != 0) {
                            handle = 0
                            draggingIndex.value = null
                            // Scroll drags never get here, so only the end of a trim is reported.
                            dragEnd()
                        }
                        scrollProgressMs.value = null
                    }
                    // Only the edited segment can be trimmed, and only while it is selected; any
                    // other press starts a scroll from the current position.
                    detectDragGestures(
                        onDragStart = { press ->
                            val index = currentSelectedIndex
                            val segment = index?.let { currentSegments.getOrNull(it) }
                            handle = 0
                            if (segment != null && segment.selected) {
                                val centerX = size.width / 2
                                val startX = (segment.startMs - currentPosition.value) / msPerPixel + centerX
                                val endX = (segment.endMs - currentPosition.value) / msPerPixel + centerX
                                handle = when {
                                    // The left zone runs from 20 dp before the start to 8 dp after
                                    // it, and the right zone from 8 dp before the end to 20 dp
                                    // after it. At 3x density with startX 585, the left zone is
                                    // 525 to 609 px. On a box narrower than 16 dp the zones
                                    // overlap, and the left handle wins because it is tested
                                    // first.
                                    press.x in (startX - handleWidth - touchSlop)..(startX + touchSlop) -> -1
                                    press.x in (endX - touchSlop)..(endX + handleWidth + touchSlop) -> 1
                                    else -> 0
                                }
                            }
                            if (handle != 0) draggingIndex.value = index else scrollProgressMs.value = currentPosition.value
                        },
                        onDragEnd = finishDrag,
                        onDragCancel = finishDrag,
                    ) { change, amount ->
                        change.consume()
                        // Read on every move; it stays null during a scroll drag, so the scroll
                        // branch runs.
                        val index = draggingIndex.value
                        when {
                            // Each move launches its own coroutine with the segments as they stand
                            // at that event.
                            handle == -1 && index != null -> coroutineScope.launch {
                                StartTrimDragAction(trimMutex, index, currentSegments, amount, msPerPixel, startUpdate)()
                            }
                            handle == 1 && index != null -> coroutineScope.launch {
                                EndTrimDragAction(trimMutex, currentSegments, index, currentDuration, amount, msPerPixel, endUpdate)()
                            }
                            else -> ScrollProgressDragHandler(msPerPixel, currentDuration, progressDrag, scrollProgressMs)(amount)
                        }
                    }
                }
        ) {
            val centerPx = constraints.maxWidth / 2f
            // The row is unbounded so it can be wider than the strip, and it is shifted so that
            // positionMs lands at the centre. At 6 000 ms and about 44.4 ms per px, the row starts
            // 135 px left of centre, at 405 px on a 1 080 px strip.
            Row(
                modifier = Modifier
                    .wrapContentWidth(Alignment.Start, unbounded = true)
                    .offset { IntOffset((centerPx - positionMs / msPerPixel).roundToInt(), 0) }
            ) {
                // Taken once per recomposition. Reading loading here recomposes the row whenever
                // that list changes.
                val pending = loading.toImmutableList()
                // 10 000 ms gives three thumbnails, and the last has fraction (10 000 − 8 000) / 4
                // 000 = 0.5, so it is 15 dp wide. At exactly 8 000 ms there are two full
                // thumbnails.
                for (index in 0 until thumbnailCount) {
                    // The last thumbnail covers only what is left of the video.
                    val fraction = if (index == thumbnailCount - 1) {
                        (durationMs - index * MS_PER_THUMBNAIL) / MS_PER_THUMBNAIL.toFloat()
                    } else 1f
                    ThumbnailImage(index, cache, pending, Modifier.size(ItemSize * fraction, ItemSize))
                }
            }
        }

        if (isEditable) {
            // The segment under the playhead: start inclusive, end exclusive, first match in list
            // order, and -1 when none.
            val atPlayhead = segments.indexOfFirst { positionMs >= it.startMs && positionMs < it.endMs }
            val removes = atPlayhead != -1 && segments[atPlayhead].selected
            Icon(
                painter = painterResource(if (removes) R.drawable.ic_trash_circle else R.drawable.ic_add),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .size(ItemSize)
                    .clickable {
                        // One button has three outcomes. No segment at the playhead adds one
                        // there, an unselected segment gets selected, and a selected one is
                        // removed. Only adding and selecting are logged.
                        when {
                            atPlayhead == -1 -> {
                                Analytics.logAddClip()
                                onAddClick(positionMs)
                            }
                            !removes -> {
                                Analytics.logSelectClip()
                                onSegmentSelected(atPlayhead)
                            }
                            else -> {
                                // The edited segment loses its handles before it goes.
                                if (atPlayhead == selectedIndex) onDraggingSegmentIndexChanged(null)
                                onRemoveClick(atPlayhead)
                            }
                        }
                    },
            )
        }
    }
}
