/*
 * Builds a tab row bound to a shared PagerState. CommonTabRow draws one CommonTab per TabProps
 * inside a Material TabRow, and a click both scrolls the pager to that page and reports the index
 * through onTabSelected. The indicator follows the pager through pagerTabIndicatorOffset, which
 * blends position and width between neighbouring tabs by the pager's offset fraction.
 * withOverlayRedDot and withRedDot paint a red dot after the content is drawn, and CommonTab uses
 * the overlay variant when props.hasRedDot is set.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import helpers.IndicatorModifiers
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Tab row bound to a [PagerState], with a themed indicator under the selected tab.
 */
@Composable
fun CommonTabRow(
    tabs: ImmutableList<TabProps>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onTabSelected: (position: Int) -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    /**
     * if given, the indicator is narrowed to this width per tab
     */
    tabWidth: Dp = Dp.Unspecified,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Screen width converted from dp to whole pixels, recomputed only when the configuration
    // changes, for example on rotation.
    val screenWidth = remember(configuration) {
        mutableIntStateOf(with(density) { configuration.screenWidthDp.dp.toPx().toInt() })
    }
    // With a tabWidth, each tab slot is screen width divided by tab count, and the spare space is
    // split evenly as side padding. Example: 360dp screen, 3 tabs, tabWidth 80dp gives 120 - 80 =
    // 40, so 20dp per side and an 80dp indicator. A tabWidth wider than the slot clamps to zero
    // padding.
    val indicatorPadding = remember(screenWidth.intValue, tabWidth) {
        if (tabWidth == Dp.Unspecified) 40.dp
        else {
            val tabWidthDp = with(density) { screenWidth.intValue.toDp() / tabs.size - tabWidth }
            maxOf(tabWidthDp, 0.dp) / 2
        }
    }
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.conditional(tabWidth != Dp.Unspecified) {
            // Pins the row to the full screen width so the slot widths match the ones used to work
            // out indicatorPadding.
            requiredWidth(with(density) { screenWidth.intValue.toDp() })
        },
        backgroundColor = backgroundColor,
        contentColor = Color.White,
        indicator = { tabPositions ->
            Box(
                IndicatorModifiers.styled(
                    4f,
                    Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .height(4.dp)
                        .padding(horizontal = indicatorPadding)
                )
                    .background(themePurple)
            )
        },
        divider = { }
    ) {
        tabs.forEachIndexed { index, item ->
            val onClick by rememberUpdatedState(
                remember(scope, pagerState, index, onTabSelected) {
                    {
                        // scrollToPage suspends, so it runs in the composition scope, and
                        // onTabSelected fires right away without waiting for the scroll to finish.
                        scope.launch { pagerState.scrollToPage(index) }
                        onTabSelected(index)
                    }
                }
            )
            CommonTab(
                props = item,
                selected = pagerState.currentPage == index,
                onClick = onClick
            )
        }
    }
}

@ExperimentalFoundationApi
@Preview
@Composable
fun PreviewCommonTabRow() {
    OXOTheme {
    }
}

/**
 * Selected tabs show white SemiBold text and others show lightGrey, and the red dot is overlaid
 * only when props.hasRedDot is true.
 */
@Composable
fun CommonTab(props: TabProps, selected: Boolean, onClick: () -> Unit) {
    Tab(
        selected = selected, onClick = onClick, text = {
            Text(
                text = stringResource(id = props.stringRes),
                modifier = Modifier.conditional(props.hasRedDot) { withOverlayRedDot(6.dp) },
                color = if (selected) Color.White else lightGrey,
                textAlign = TextAlign.Center,
                style = OXOTheme.typography.body2.copy(
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
    )
}

/**
 * Offsets the tab indicator to follow the pager, mapping the current page index
 * through [pageIndexMapping] before looking up its tab position.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    pageIndexMapping: (Int) -> Int = { it },
): Modifier = layout { measurable, constraints ->
    if (tabPositions.isEmpty()) {
        // If there are no pages, nothing to show
        layout(constraints.maxWidth, 0) {}
    } else {
        // Clamps the mapped page to the last tab index, so a mapping that points past the tabs
        // still finds a tab.
        val currentPage = minOf(tabPositions.lastIndex, pageIndexMapping(pagerState.currentPage))
        val currentTab = tabPositions[currentPage]
        val previousTab = tabPositions.getOrNull(currentPage - 1)
        val nextTab = tabPositions.getOrNull(currentPage + 1)
        // The sign of the fraction picks the neighbour to blend toward: positive means next,
        // negative means previous, and zero or a missing neighbour keeps the current tab.
        val fraction = pagerState.currentPageOffsetFraction
        val indicatorWidth = if (fraction > 0 && nextTab != null) {
            lerp(currentTab.width, nextTab.width, fraction).roundToPx()
        } else if (fraction < 0 && previousTab != null) {
            lerp(currentTab.width, previousTab.width, -fraction).roundToPx()
        } else {
            currentTab.width.roundToPx()
        }
        // Example: current tab at left 0dp and next tab at left 120dp with fraction 0.25 gives an
        // offset of 30dp, rounded to pixels.
        val indicatorOffset = if (fraction > 0 && nextTab != null) {
            lerp(currentTab.left, nextTab.left, fraction).roundToPx()
        } else if (fraction < 0 && previousTab != null) {
            lerp(currentTab.left, previousTab.left, -fraction).roundToPx()
        } else {
            currentTab.left.roundToPx()
        }
        // Forces the indicator to exactly the blended width, so the horizontal padding from
        // CommonTabRow then insets the coloured bar within it.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = indicatorWidth,
                maxWidth = indicatorWidth
            )
        )
        // The layout takes the full row width, and the indicator is placed at its offset;
        // placeRelative mirrors the offset in right-to-left layouts.
        layout(constraints.maxWidth, maxOf(placeable.height, 0)) {
            placeable.placeRelative(
                indicatorOffset,
                0
            )
        }
    }
}

internal fun Modifier.withOverlayRedDot(
    dotSize: Dp,
    borderSize: Dp = 3.dp,
) = this.drawWithContent {
    // Content is drawn first so the dot paints on top of it.
    drawContent()
    // The dot is centred 4dp left of and 2dp above the middle of the content bounds.
    drawCircle(
        color = Color.Red,
        radius = dotSize.toPx(),
        center = center - Offset(4.dp.toPx(), 2.dp.toPx())
    )
    // A white ring is drawn at the same centre, with radius and stroke width both set to
    // borderSize.
    drawCircle(
        color = Color.White,
        radius = borderSize.toPx(),
        center = center - Offset(4.dp.toPx(), 2.dp.toPx()),
        style = Stroke(borderSize.toPx())
    )
}

internal fun Modifier.withRedDot(
    dotSize: Dp,
    offset: DpOffset = DpOffset(4.dp, 0.dp),
) = this.drawWithContent {
    drawContent()
    // The centre is (dotSize, dotSize) minus the offset, which puts the dot near the top-left
    // corner. Example: dotSize 6dp with the default offset (4dp, 0dp) gives a centre at (2dp,
    // 6dp).
    drawCircle(
        color = Color.Red,
        radius = dotSize.toPx(),
        center = Offset(dotSize.toPx(), dotSize.toPx()) - Offset(offset.x.toPx(), offset.y.toPx())
    )
}
