/*
 * Shows the list of completed AI highlight cuts as a swipeable carousel and lets the user open the
 * current one in the editor. The route collects the view model's state and hands it, with the
 * navigator callbacks, to a scaffold. The scaffold logs a screen view and places the content under
 * an app bar. While loading, the content shows only a loading screen. Otherwise it shows a
 * total-count header, a pager of highlight cards and a button. One PagerState, created in the
 * content, is shared by the pager, its indicator and the button's click handler.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.OxoButton
import com.syrinia.core.compose.ui.widget.PagerIndicator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaThumbnail
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CompletedHighlightRoute(
    viewModel: CompletedHighlightViewModel = hiltViewModel(),
    navigator: CompletedHighlightNavigator
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Reading
    // state.value here makes the route recompose on each new view state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    CompletedHighlightScaffold(
        state = state.value,
        onNavigateBack = navigator::navigateToForumHighlight,
        onNavigateToEditor = navigator::navigateToEditor
    )
}

@Composable
fun CompletedHighlightScaffold(
    state: CompletedHighlightViewState,
    onNavigateBack: () -> Unit,
    onNavigateToEditor: (Long) -> Unit
) {
    // Keying on Unit runs the effect once each time this scaffold enters composition, not on every
    // recomposition. Leaving and re-entering the screen logs the view again.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_p_result")
    }
    // The Scaffold passes its inner padding as it, and that padding goes on the content's
    // modifier. This keeps the content clear of the 72dp app bar.
    Scaffold(
        topBar = {
            CommonAppBar(
                modifier = Modifier.height(72.dp),
                title = {},
                contentPadding = PaddingValues(horizontal = 12.dp),
                onNavigationClick = onNavigateBack
            )
        },
        backgroundColor = oxoBlack,
        content = {
            CompletedHighlightContent(
                modifier = Modifier.padding(it),
                state = state,
                onNavigateToEditor = onNavigateToEditor
            )
        }
    )
}

@Composable
fun CompletedHighlightContent(
    modifier: Modifier = Modifier,
    state: CompletedHighlightViewState,
    onNavigateToEditor: (Long) -> Unit
) {
    // The early return comes before rememberPagerState. If isLoading turns true again, the
    // remembered pager state leaves composition, and the carousel restarts at page 0 once loading
    // ends.
    if (state.isLoading) {
        LoadingScreen(stringResource(R.string.string_loading))
        return
    }

    // Pager state for slide
    val pagerState = rememberPagerState(pageCount = { state.completedHighlights.size })

    // The pageCount lambda is read by the pager itself, so the page count follows the current size
    // of completedHighlights. The Box centers the column, and the column's 100dp bottom padding
    // lifts it above the vertical center.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(bottom = 100.dp)
        ) {
            // Completed header and slider
            CompletedHighlightPanel(
                state = pagerState,
                highlights = state.completedHighlights
            )

            // The button's handler reads pagerState.currentPage when it is clicked, not when it is
            // composed. It sends the cutId of the highlight on that page; for example, on the
            // second of three pages it sends completedHighlights[1]'s cutId. cutId must be
            // non-null, or the !! throws.
            Spacer(Modifier.height(20.dp))
            // Button check invitation
            CheckInvitationButton(onClick = {
                onNavigateToEditor.invoke(state.completedHighlights[pagerState.currentPage].aiCutEntity.cutId!!)
            })
        }

    }
}

/**
 * Takes the pager state from its caller rather than creating one, so the page the user swipes to
 * is the same page the button uses.
 */
@Composable
fun CompletedHighlightPanel(
    state: PagerState,
    modifier: Modifier = Modifier,
    highlights: ImmutableList<CompletedHighlight>
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Header with the total count
        TotalHighlightsHeader(highlights.size)
        Spacer(Modifier.height(24.dp))

        // Highlight slider
        HighlightPager(state = state, highlights = highlights)
    }
}

/**
 * The total is substituted into a localized format string, so the wording and the number's
 * position come from the string resource.
 */
@Composable
fun TotalHighlightsHeader(total: Int) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.size(44.dp),
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = null,
            tint = green
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.completed_highlight_total, total),
            style = OXOTheme.typography.body1,
            color = green,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 1.2.em
        )
    }
}

/**
 * Lays out the carousel and, below it, an indicator that shares the same PagerState.
 */
@Composable
fun HighlightPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    highlights: ImmutableList<CompletedHighlight>
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Side padding that centers a 200dp page on screen
    val sidePadding = remember(screenWidth) { (screenWidth - 200.dp) / 2 }
    // sidePadding centers one 200dp page and lets its neighbours show at the edges. On a
    // 360dp-wide screen it is (360 - 200) / 2 = 80dp on each side, with 18dp between pages.
    // remember is keyed on the screen width, so rotating the device recomputes it.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // beyondViewportPageCount = 2 keeps two extra pages composed on each side of the visible
        // ones. Their thumbnails and icons are then already built before they are swiped into
        // view.
        HorizontalPager(
            state = state,
            modifier = modifier,
            beyondViewportPageCount = 2,
            pageSpacing = 18.dp,
            contentPadding = PaddingValues(horizontal = sidePadding)
        ) { page ->
            CompletedHighlightItem(highlights[page])
        }

        // The indicator and its spacer appear only with at least two highlights, because dots for
        // a single page would add nothing.
        if (state.pageCount > 1) {
            Spacer(Modifier.height(20.dp))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                PagerIndicator(pagerState = state)
            }
        }
    }
}

@Preview
@Composable
fun PreviewCompletedHighlightScreen() {
    // AndroidThreeTen.init loads the java.time backport's time-zone data. The preview calls it
    // itself before rendering the scaffold with a default view state.
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
        CompletedHighlightScaffold(
            state = CompletedHighlightViewState(),
            onNavigateBack = {},
            onNavigateToEditor = {}
        )
    }
}


/**
 * The 200dp square thumbnail matches the 200dp that HighlightPager uses to compute sidePadding.
 * Changing one size without the other moves pages off center.
 */
@Composable
fun CompletedHighlightItem(
    highlight: CompletedHighlight
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        Text(
            text = stringResource(
                R.string.completed_highlight_segment_count,
                highlight.aiCutEntity.segmentCount
            ),
            style = OXOTheme.typography.body2.copy(
                color = Color.White,
                fontSize = 16.sp
            ),
            textAlign = TextAlign.Center,
            lineHeight = 1.2.em
        )
        Spacer(Modifier.height(24.dp))
        // Clipping comes before size, so the 10dp rounded corners apply to the 200dp square.
        // Children default to the top-start corner unless they set their own alignment.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .size(200.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_ai_label),
                modifier = Modifier
                    .padding(10.dp)
                    .size(20.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // An aspect ratio of 1 fills the square box with the final video's thumbnail.
            MediaThumbnail(
                thumbnailSource = highlight.aiCutEntity.finalVideoUri,
                aspectRatio = 1f
            )
            // The game row is pinned to the bottom of the thumbnail with 10dp inset. Long game
            // names are cut to one line with an ellipsis, so the row keeps its height.
            Row(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                GameIcon(
                    iconUrl = highlight.game.icon,
                    modifier = Modifier.size(30.dp).clip(RoundedCornerShape(12.dp))
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = highlight.game.name,
                    style = OXOTheme.typography.body2,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The button has a fixed 200dp width, the same as the card above it, so both line up in the
 * centered column.
 */
@Composable
fun CheckInvitationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OxoButton(
        text = stringResource(id = R.string.string_check_invitation),
        onClick = onClick,
        modifier = modifier
            .height(56.dp)
            .width(200.dp)
    )
}
