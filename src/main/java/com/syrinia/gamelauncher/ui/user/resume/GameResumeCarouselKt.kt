/*
 * Draws a profile block of game resumes: a header row with a title and an optional "check more"
 * link, an optional dismissible hint banner, then either an empty-state placeholder or a
 * horizontally scrolling row of resume cards. ProfileGameResumeBlock makes the layout choices from
 * the size of resumes and passes its callbacks down. GameResumeCarousel calls onCreate as
 * scrolling nears the end of the row, and it logs an analytics event before passing a tapped card
 * to onOpenGameResume. The only state held here is the carousel's scroll state; everything else
 * comes from the parameters.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.yellow
import com.syrinia.gamelauncher.R

import kotlinx.collections.immutable.ImmutableList

@Preview
@Composable
private fun PreviewProfileGameResumeBlock() {
    OXOTheme {
    }
}

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle. showTitle is not
 * used for the header; it is forwarded to the carousel as showFooter.
 */
@Composable
internal fun ProfileGameResumeBlock(
    modifier: Modifier = Modifier,
    resumes: ImmutableList<GameResumeUiModel>,
    showTitle: Boolean = false,
    gameResumeHintEnabled: Boolean = false,
    onCreate: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onOpenGameResume: (GameResumeUiModel) -> Unit = {},
) {
    // Order of modifiers matters: the 20dp horizontal padding comes before clip and background, so
    // it stays outside the dark rounded card as a margin. The 16dp vertical padding comes after
    // background, so it is inner spacing.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = deepBlack)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.game_resume),
                style = OXOTheme.typography.h4,
                color = Color.White
            )
            // The link shows only with two or more resumes. For example, a size of 1 leaves just
            // the title. Tapping it calls onRefresh, not onOpenGameResume.
            if (resumes.size > 1) {
                Row(
                    modifier = Modifier.clickable(onClick = onRefresh),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.check_more),
                        style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.SemiBold),
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        modifier = Modifier.size(10.dp),
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
        // The hint needs both the flag and at least one resume, so it never appears with the empty
        // state. Its spacer is inside the check, so a hidden hint leaves no extra gap.
        if (gameResumeHintEnabled && resumes.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            GameResumeHintBanner(onDismiss = onDismiss)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The empty branch draws a placeholder instead of the carousel, so GameResumeCarousel is
        // only ever called with a non-empty list.
        if (resumes.isEmpty()) {
            EmptyResumeState()
        } else {
            GameResumeCarousel(
                resumes = resumes,
                showFooter = showTitle,
                onCreate = onCreate,
                onOpenGameResume = onOpenGameResume
            )
        }
    }
}

@Composable
private fun EmptyResumeState() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_brand_moscat),
            modifier = Modifier.size(40.dp),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.no_games_found),
            modifier = Modifier,
            style = OXOTheme.typography.body3,
            color = lightGrey
        )
    }
}

@Composable
private fun GameResumeCarousel(
    modifier: Modifier = Modifier,
    resumes: ImmutableList<GameResumeUiModel>,
    showFooter: Boolean,
    onCreate: () -> Unit = {},
    onOpenGameResume: (GameResumeUiModel) -> Unit = {},
) {
    // The same remembered state is given both to OnApproachingEnd and to LazyRow. This lets the
    // end check follow this row's scrolling, and it keeps the scroll position across
    // recompositions.
    val rowState = rememberLazyListState()
    rowState.OnApproachingEnd(threshold = 1, callback = {
        onCreate()
    })
    // The 16dp content padding matches the header's 16dp inset, so the first card lines up with
    // the title. Because it is content padding and not a modifier, cards still scroll to the
    // card's edges.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = rowState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each card's click first logs the game id from item.gameResume, then passes the whole
        // item, not just the id, to the caller.
        items(resumes) { item ->
            GameResumeCard(
                gameResumeUiModel = item,
                onOpenGameResume = {
                    Analytics.logOpenGameResumeCard(item.gameResume.gameId)
                    onOpenGameResume(item)
                }
            )
        }
    }
}

/**
 * RoundedCornerShape(50) means corners at 50 percent of the size, which gives a pill shape. The
 * horizontal 16dp padding comes before the clip, so it matches the block's inner inset.
 */
@Composable
internal fun GameResumeHintBanner(
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(50))
            .background(color = Color.Black.copy(alpha = 0.2f))
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_tips),
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = yellow
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the text all the width the icons and spacers leave over. A long
            // hint therefore wraps instead of pushing the close icon out of the row.
            Text(
                stringResource(R.string.game_resume_hint),
                modifier = Modifier.weight(1f),
                style = OXOTheme.typography.body3,
                color = Color.White
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Only the 12dp close icon is clickable, so taps elsewhere on the banner do nothing.
            // The banner does not hide itself; hiding depends on the caller reacting to onDismiss.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                modifier = Modifier
                    .size(12.dp)
                    .clickable(onClick = onDismiss),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
