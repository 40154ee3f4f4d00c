/*
 * Renders a horizontally scrolling strip of announcement cards that snaps to each card, with a dot
 * indicator below it. The carousel creates one LazyListState and passes it to both the LazyRow and
 * the LazyPagerIndicator, so the dots follow the scroll position. Each card shows an icon, a
 * title, a close button, body text and a date. The title's measured line count is written into
 * state, which then sets how many lines the body may use. A tap on a card sends the whole info to
 * onAnnouncementClick, while the close icon sends only the id to onDismiss.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.LazyPagerIndicator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo

import kotlinx.collections.immutable.ImmutableList

/**
 * The opt-in covers the experimental foundation APIs used below: SnapLayoutInfoProvider and
 * animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnnouncementCarousel(
    announcements: ImmutableList<AnnouncementInfo>,
    modifier: Modifier = Modifier,
    onAnnouncementClick: (AnnouncementInfo) -> Unit = {},
    onDismiss: (announcementId: String) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val lazyListState = rememberLazyListState()
        // The snap provider is remembered with the list state as its key, so it is built again
        // only if that state object changes. Flings therefore come to rest on item boundaries
        // instead of stopping partway through a card.
        val snapFlingBehavior = rememberSnapFlingBehavior(remember(lazyListState) {
            SnapLayoutInfoProvider(lazyListState)
        })

        // The 20dp content padding on each side leaves a gap at both ends of the row, and spacedBy
        // puts 8dp between neighbouring cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            flingBehavior = snapFlingBehavior,
            content = {
                announcements.forEach { info ->
                    item(key = info.id) {
                        // Card width comes from the row through fillParentMaxWidth, and the height
                        // follows from the aspect ratio. For example, a width of 330dp divided by
                        // 2.7272727 gives a height of 121dp. The background goes on before
                        // clickable, so the whole rounded card reacts to a tap.
                        AnnouncementCard(
                            info = info,
                            modifier = Modifier
                                .fillParentMaxWidth()
                                .aspectRatio(2.7272727f)
                                .background(shape = RoundedCornerShape(8.dp), color = deepGray)
                                .clickable { onAnnouncementClick(info) }
                                .animateItemPlacement(),
                            onDismiss = onDismiss
                        )
                    }
                }
            },
        )

        // This spacer stays even when the indicator is hidden, so the space under the row is the
        // same for any list size.
        Spacer(Modifier.height(12.dp))

        // With zero or one announcement there is nothing to page through, so no dots are drawn.
        if (announcements.size > 1) {
            LazyPagerIndicator(
                state = lazyListState,
                activeColor = darkGray,
                inactiveColor = heavyGray,
                dotWidth = 6.dp,
            )
        }
    }
}

@Composable
fun AnnouncementCard(
    info: AnnouncementInfo,
    modifier: Modifier = Modifier,
    onDismiss: (announcementId: String) -> Unit,
) {
    // This padding comes after the caller's background in the modifier chain, so the 10dp sits
    // inside the card's rounded background and keeps the date away from its bottom edge.
    Column(
        modifier = modifier.padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Line count of the title; the content gets fewer lines when the title wraps
        var titleLineCount by remember { mutableStateOf(2) }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the icon and title all the width the close icon does not use, so a
            // long title wraps or ellipsizes instead of pushing the close button off the card.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 图标
                Icon(
                    painter = painterResource(R.drawable.ic_announcement),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.width(6.dp))

                // Centre alignment with Trim.None keeps the full 1.4em line box above the first
                // line and below the last. This keeps the title vertically centred against the
                // 24dp icon.
                val lineHeightStyle = remember {
                    LineHeightStyle(
                        LineHeightStyle.Alignment.Center,
                        LineHeightStyle.Trim.None
                    )
                }
                // onTextLayout reports the real line count, which maxLines caps at 2. Writing it
                // into titleLineCount makes the body text recompose with its new line limit.
                Text(
                    text = info.title,
                    color = Color.White,
                    lineHeight = 1.4.em,
                    style = OXOTheme.typography.p2.copy(
                        lineHeightStyle = lineHeightStyle,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { textLayoutResult ->
                        titleLineCount = textLayoutResult.lineCount
                    },
                )
            }
            // 关闭Icon
            Icon(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .clickable { onDismiss(info.id) }
                    .size(20.dp)
                    .padding(4.dp),
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = Color.White
            )
        }
        Spacer(Modifier.height(10.dp))

        // A two-line title leaves one line for the body, and a one-line title leaves two. Because
        // titleLineCount starts at 2, the first frame shows one body line until the title layout
        // reports its count.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = info.contentText,
            color = lightGrey,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (titleLineCount > 1) 1 else 2,
            style = OXOTheme.typography.body2.copy(lineHeight = 1.4.em),
        )

        // The card's height is fixed by its aspect ratio, so this weighted spacer takes up the
        // leftover height and pins the date to the bottom.
        Spacer(Modifier.weight(1f))
        // 时间
        Text(
            text = info.displayDate,
            modifier = Modifier.padding(start = 16.dp),
            color = lightGrey,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OXOTheme.typography.body3,
        )
    }
}

@Preview
@Composable
fun PreviewAnnouncementCarousel() {
    OXOThemeWithBackground(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
    }
}
