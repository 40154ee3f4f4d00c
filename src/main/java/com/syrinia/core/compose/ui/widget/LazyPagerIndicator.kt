/*
 * Draws page-indicator dots for a horizontally scrolling list or a pager, as a row of inactive
 * dots with one page highlighted. For a LazyListState, the currentItem extension picks the page by
 * comparing each visible item's offset with snapOffsetForItem. A separate active dot is then
 * shifted across the row by index times (dot width + spacing) pixels. For a PagerState, the
 * highlighted index is held in remembered state and refreshed from currentPage when no scroll is
 * running or when a scroll ends. The other extensions read the list's layout info to report scroll
 * bounds, and closeTo snaps a float to the nearer of two bounds.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
fun LazyPagerIndicator(
	state: LazyListState,
	modifier: Modifier = Modifier,
	pageCount: Int = state.itemCount,
	indexMapper: (Int) -> Int = { it },
	activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
	inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
	dotWidth: Dp = 8.dp,
	dotHeight: Dp = dotWidth,
	spacing: Dp = dotWidth,
	shape: Shape = CircleShape
) {
	// Dot width and spacing are converted to whole pixels because the active dot's position is
	// built as an IntOffset.
	val space = with(LocalDensity.current) { spacing.roundToPx() }
	val width = with(LocalDensity.current) { dotWidth.roundToPx() }
	Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
		Row(
			horizontalArrangement = Arrangement.spacedBy(spacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			val dotModifier = Modifier
				.size(dotWidth, dotHeight)
				.background(inactiveColor, shape)
			// Every dot is drawn inactive here, and the active dot is a separate Box drawn over
			// the row.
			repeat(pageCount) { Box(dotModifier) }
		}

		// derivedStateOf means readers are notified only when the chosen item changes, not on
		// every scroll pixel.
		val currentPosition = remember(state) {
			derivedStateOf { state.currentItem }
		}
		// The lambda form of Modifier.offset is evaluated at placement, so a new current item
		// moves the dot without recomposing. For example, at density 2 with 8dp dots and 8dp
		// spacing, width and space are 16 px each, and index 3 gives x = 3 * 32 = 96 px.
		val offset: Density.() -> IntOffset = remember<Density.() -> IntOffset>(indexMapper, pageCount, space, width, currentPosition) {
			{
				val item = currentPosition.value
				// The result is null when no visible item meets the snap test, for example on an
				// empty list, and the dot then stays on the first position.
				if (item == null) {
					IntOffset.Zero
				} else {
					// The mapped index is clamped to 0..pageCount-1. When pageCount is 0,
					// coerceAtMost(-1) followed by coerceAtLeast(0) yields 0.
					val index = indexMapper(item.index).coerceAtMost(pageCount - 1).coerceAtLeast(0)
					IntOffset(index * (width + space), 0)
				}
			}
		}

		Box(
			modifier = Modifier
				.offset(offset)
				.size(dotWidth, dotHeight)
				.background(activeColor, shape)
		)
	}
}

@Composable
fun SimplePagerIndicator(
	state: PagerState,
	modifier: Modifier = Modifier,
	pageCount: Int,
	indexMapper: (Int) -> Int = { it },
	activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
	inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
	dotWidth: Dp = 8.dp,
	dotHeight: Dp = dotWidth,
	spacing: Dp = dotWidth,
	shape: Shape = CircleShape
) {
	// rememberUpdatedState lets the effects below call the latest mapper without restarting them.
	val currentIndexMapper by rememberUpdatedState(indexMapper)
	val currentPageIndex = remember(state) {
		mutableIntStateOf(indexMapper(state.currentPage))
	}

	// While a scroll runs, the index stays frozen. onDispose fires when this branch leaves
	// composition, such as when scrolling stops, and it commits the page the pager landed on.
	if (state.isScrollInProgress) {
		DisposableEffect(Unit) {
			onDispose { currentPageIndex.intValue = currentIndexMapper(state.currentPage) }
		}
	} else {
		// This runs each time the non-scrolling branch enters composition, including the first
		// display.
		LaunchedEffect(Unit) { currentPageIndex.intValue = currentIndexMapper(state.currentPage) }
	}

	LaunchedEffect(currentPageIndex.intValue) {
		println("currentPageIndex: ${currentPageIndex.intValue}")
	}

	Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
		Row(
			horizontalArrangement = Arrangement.spacedBy(spacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			// A mapped index outside 0 until pageCount leaves every dot inactive.
			repeat(pageCount) {
				val modifier = Modifier
					.size(dotWidth, dotHeight)
					.background(if (it == currentPageIndex.intValue) activeColor else inactiveColor, shape)
				Spacer(modifier)
			}
		}
	}
}

@Stable
val LazyListState.canScrollBackward: Boolean
	get() = firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0

@Stable
val LazyListState.canScrollTowardsEnd: Boolean
	get() {
		val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
		// The last item counts as fully shown only if it is the final item and its end edge is at
		// or before endScrollOffset. When nothing is visible, the property returns false.
		val lastItemVisible = lastItem.index >= itemCount - 1 && lastItem.offset + lastItem.size <= endScrollOffset

		return !lastItemVisible
	}

@Stable
val LazyListState.itemCount: Int
	get() = layoutInfo.totalItemsCount

@Stable
val LazyListState.endScrollOffset: Int
	get() = with(layoutInfo) { viewportEndOffset - afterContentPadding }

@Stable
val LazyListState.visibleItems: Sequence<LazyListItemInfo>
	get() = layoutInfo.visibleItemsInfo.asSequence()

@Stable
val LazyListState.currentItem: LazyListItemInfo?
	get() = visibleItems.lastOrNull { item ->
		val isLastItem = item.index == itemCount - 1
		// This picks the last visible item whose offset has reached its snap point. With a 0..1000
		// viewport and a 400 px item, the snap point is 300 for a normal item and 600 for the
		// final one.
		item.offset <= layoutInfo.snapOffsetForItem(item, isLastItem)
	}

// Offset at which an item counts as snapped: centred in the viewport, or end-aligned for the last item.
@Stable
fun LazyListLayoutInfo.snapOffsetForItem(item: LazyListItemInfo, isLastItem: Boolean): Int =
	viewportStartOffset + ((viewportEndOffset - viewportStartOffset - item.size) / if (isLastItem) 1 else 2)

// Returns the bound nearer to this value; ties go to start.
@Stable
fun Float.closeTo(start: Int, end: Int): Int {
	// For example, 2.4 with bounds 0..5 gives 2.4 <= 2.6, so the result is 0. Reversed bounds
	// throw IllegalArgumentException.
	require(start <= end) { "Invalid bounds." }
	return when {
		this <= start -> start
		this >= end -> end
		this - start <= end - this -> start
		else -> end
	}
}
