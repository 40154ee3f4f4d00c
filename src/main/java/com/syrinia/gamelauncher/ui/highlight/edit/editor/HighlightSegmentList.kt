/*
 * Shows a video's highlight segments as a horizontal strip of square thumbnails and keeps the
 * chosen segment centred. HighlightSegmentList feeds each segment to HighlightSegment, which draws
 * a VideoThumbnail frame with a dim mask, a border, a duration label and optional badges. Taps go
 * back to the caller as indices through onSegmentFocused and onSegmentDelete, so the caller owns
 * both the list and the selected index. Scrolling goes through animateScrollAndCentralizeItem. It
 * first tries an animated centring and, if the item is off screen, jumps near it and then centres
 * it.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.videoFrameMicros
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import timber.log.Timber

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HighlightSegmentList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    videoUri: String,
    highlightSegments: ImmutableList<EditableSegmentObject>,
    selectedSegmentIndex: Int?,
    onSegmentDelete: (Int) -> Unit = {},
    showSelectionCheck: Boolean = true,
    disableScrollToTarget: Boolean = false,
    onSegmentFocused: (Int) -> Unit,
    focusedBy: SegmentFocusPosition = SegmentFocusPosition.MIDDLE,
) {
    // Fixed edge length of each item, used both to size the items and to work out the centring
    // padding below.
    val itemSize = 80.dp
    val isDragged by state.interactionSource.collectIsDraggedAsState()
    // Re-centres each time the selected index changes. While the user is dragging the row, the
    // scroll is skipped so it does not fight the gesture.
    if (selectedSegmentIndex != null && !disableScrollToTarget)
        LaunchedEffect(selectedSegmentIndex) {
            if (!isDragged) state.animateScrollAndCentralizeItem(selectedSegmentIndex)
        }

    // With auto-scroll turned off, the row is centred once on the selection present at first
    // composition, and later selection changes are ignored.
    if (disableScrollToTarget) {
        LaunchedEffect(Unit) {
            selectedSegmentIndex?.let { idx ->
                state.animateScrollAndCentralizeItem(idx)
            }
        }
    }

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val halfBoxWidthDp = maxWidth.times(0.5f)
        // Start padding that lets the focused item sit in the middle of the row
        val offset = if (focusedBy == SegmentFocusPosition.MIDDLE) {
            halfBoxWidthDp.minus(itemSize.div(2))
        } else 16.dp
        // Providing null removes the overscroll effect, so the row stops hard at its ends.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyRow(
                state = state,
                contentPadding = PaddingValues(horizontal = offset),
            ) {
                itemsIndexed(highlightSegments) { index, highlightSegment ->
                    HighlightSegment(
                        videoUri = videoUri,
                        highlightSegment = highlightSegment,
                        selected = index == selectedSegmentIndex,
                        onSegmentFocus = remember(highlightSegments) { { onSegmentFocused(index) } },
                        onSegmentDelete = remember(highlightSegments) { { onSegmentDelete(index) } },
                        showSelectionCheck = showSelectionCheck,
                        itemWidth = itemSize,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewHighlightSegmentList() {
    var segments by remember { mutableStateOf(EditableSegmentObject.fakes().toPersistentList()) }
    var selectedSegmentIndex by remember { mutableIntStateOf(0) }
    // After one second the selection moves to index 6, which shows the scroll-and-centre path in
    // the preview.
    LaunchedEffect(Unit) {
        delay(1_000)
        selectedSegmentIndex = 6
    }
    OXOTheme {
        HighlightSegmentList(videoUri = "",
            highlightSegments = segments,
            selectedSegmentIndex = selectedSegmentIndex,
            onSegmentDelete = { segments = segments.removeAt(it) },
            onSegmentFocused = { selectedSegmentIndex = it })
    }
}

@Composable
private fun SelectionBadge(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) = Box(
    modifier = modifier
        .clickable { onClick() }
        .padding(4.dp, 4.dp)
        .clip(CircleShape)
        .background(
            color = if (selected) themePurple else Color.White
        )
        .size(20.dp),
    contentAlignment = Alignment.Center
) { Icon(painter = painterResource(id = R.drawable.ic_checked), contentDescription = null, modifier = Modifier.width(10.dp), tint = Color.White) }

@Composable
private fun HighlightSegment(
    videoUri: String,
    highlightSegment: EditableSegmentObject,
    selected: Boolean,
    onSegmentFocus: () -> Unit,
    onSegmentDelete: () -> Unit,
    showSelectionCheck: Boolean = true,
    itemWidth: Dp = 80.dp,
) {
    val cornerRadius = 8.dp
    // The border fades in only on the focused item and stays transparent on the rest.
    val borderColor by animateColorAsState(
        if (selected) Color.White else Color.Transparent,
        label = ""
    )
    // Items that are not focused get a 60% black veil, and the focused item shows its thumbnail
    // unveiled.
    val maskColor by animateColorAsState(
        if (selected) Color.Transparent else Color.Black.copy(alpha = 0.6f),
        label = ""
    )
    Box {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .size(itemWidth)
                .clickable { onSegmentFocus() }
                .drawWithContent {
                    // The order matters: the thumbnail is drawn first, then the veil over it, then
                    // the border stroke on top so the veil never dims the border.
                    drawContent()
                    drawRect(maskColor)
                    drawRoundRect(
                        color = borderColor,
                        cornerRadius = CornerRadius(cornerRadius.toPx()),
                        style = Stroke(width = 2.dp.toPx())
                    )
                }
        ) {
            VideoThumbnail(videoUri, highlightSegment)
        }
        Text(
            text = highlightSegment.durationMs.formatVideoDuration(),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp),
            color = Color.White,
            style = OXOTheme.typography.body4.copy(fontSize = 11.sp),
        )
        if (showSelectionCheck) {
            // The badge shows the segment's own selected flag, which is separate from the focus
            // highlight driven by selectedSegmentIndex. Tapping it reports the item through
            // onSegmentDelete.
            SelectionBadge(
                selected = highlightSegment.selected,
                onClick = remember(selected, highlightSegment) { { onSegmentDelete() } },
                modifier = Modifier
                    .padding(top = 2.dp, end = 4.dp)
                    .align(Alignment.TopEnd)
            )
            // The AI marker is drawn only when badges are shown. When the item is focused, it
            // becomes a white tile with a rounded bottom-end corner and a black icon. The small
            // negative offsets pull the tile and icon towards the top-left corner.
            if (highlightSegment.isAISegment) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(4.dp)
                        .offset(
                            if (selected) (-1).dp else 0.dp,
                            if (selected) (-1).dp else 0.dp
                        )
                        .size(18.dp)
                        .clip(RoundedCornerShape(bottomEnd = cornerRadius))
                        .background(if (selected) Color.White else Color.Transparent),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ai),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(
                                if (selected) (-1.5).dp else 0.dp,
                                if (selected) (-1.5).dp else 0.dp
                            )
                            .width(12.dp),
                        tint = if (selected) oxoBlack else Color.White
                    )
                }
            }
        }
    }
}

@Composable
fun VideoThumbnail(videoUri: String, highlightSegment: EditableSegmentObject) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(videoUri).videoFrameMicros((highlightSegment.start * 1_000_000).toLong()).build(),
        contentDescription = null,
        modifier = Modifier.size(140.dp, 140.dp),
        placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
        error = painterResource(id = R.drawable.ic_image_error),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

/**
 * Returns false without scrolling when the target is not among the laid-out visible items, leaving
 * the caller to bring it into view first.
 */
private suspend fun animateScrollToCenter(listState: LazyListState, targetIdx: Int): Boolean {
    val layoutInfo = listState.layoutInfo
    // Viewport width in pixels with the before and after content padding taken off.
    val vw = layoutInfo.viewportSize.width - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding
    val target = layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIdx } ?: return false

    // Offset at which the target would sit centred. For example, with vw 1000 and an item size of
    // 200, center is 400. A target at offset 700 is then scrolled by 300 over 450ms.
    val center = vw / 2f - target.size / 2f
    listState.animateScrollBy(target.offset - center, tween(450))
    Timber.d("locateTarget")
    return true
}

/**
 * Can suspend twice, once for the animated centring and once for the fallback jump followed by the
 * second centring.
 */
suspend fun LazyListState.animateScrollAndCentralizeItem(index: Int) {
    if (animateScrollToCenter(this, index)) return
    // can not locate target item
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    // The middle visible item serves as the current position. When nothing is visible, it falls
    // back to -1, so any target counts as lying ahead.
    val currentIdx = visibleItemsInfo.getOrNull(
        visibleItemsInfo.size / 2
    )?.index ?: -1
    // scroll target item to be visible
    Timber.d("not locateTarget, move to currentIndex $currentIdx, target $index")
    // Moving forward, the jump lands so the target is second from the end of the visible window.
    // For example, with 5 visible items and a target of 20, the list jumps to 17, showing 17 to
    // 21. Moving backward, the target becomes the first visible item.
    val passAtLeastOnePageTargetIdx =
        if (index > currentIdx) index - visibleItemsInfo.size + 2 else index
    scrollToItem(
        passAtLeastOnePageTargetIdx.coerceIn(0, layoutInfo.totalItemsCount)
    )
    // after scrolling, we can locate target item
    animateScrollToCenter(this, index)
}
