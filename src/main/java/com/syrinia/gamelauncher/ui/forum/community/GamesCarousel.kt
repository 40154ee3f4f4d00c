package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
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
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.oxo_play.OXOLabelIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Shows the games as a horizontal row of fixed-width cards with snapping. A single game gets a
 * second page that invites the user to discover more games. Drag start and stop on the pager are
 * reported through onDragStateChanged.
 */
@Composable
fun GamesCarousel(
    modifier: Modifier = Modifier,
    games: ImmutableList<GameInfo>,
    onGameClick: (GameInfo) -> Unit = {},
    onDragStateChanged: (Boolean) -> Unit = {},
) {
    // With exactly one game the pager gets two pages, so page 1 can hold the extra placeholder
    // card. An empty list gives zero pages, and the pager then shows nothing.
    val pageCount = if (games.size == 1) 2 else games.size
    val pagerState = rememberPagerState(
        pageCount = { pageCount }
    )

    // Card width scales with screen width by 200/360. A 360dp-wide screen gives 200dp cards, and a
    // 411dp screen gives about 228dp.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp * 200 / 360f
    // Every card has the same fixed height, including the placeholder card.
    val heightPlaceholder = 100.dp

    // Scroll back to the first page when the number of games changes.
    LaunchedEffect(games.size) {
        // The effect is keyed on the list size, so a new list of the same size keeps the current
        // page. The guard skips the scroll when there are no pages.
        if (games.isNotEmpty()) {
            pagerState.scrollToPage(0)
        }
    }

    // Observe manual drag interactions on the pager to notify caller when user starts/stops dragging.
    LaunchedEffect(pagerState) {
        // The interactions flow never completes, so this collection runs until the effect leaves
        // composition or is restarted.
        pagerState.interactionSource.interactions
            .onEach { interaction ->
                when (interaction) {
                    is DragInteraction.Start -> onDragStateChanged(true)
                    is DragInteraction.Stop -> onDragStateChanged(false)
                    else -> { /* ignore */ }
                }
            }
            .collect()
    }

    // Three pages on each side beyond the visible ones stay composed, so their images start
    // loading before they scroll in. A fling snaps at most two pages away from where it started.
    HorizontalPager(
        state = pagerState,
        pageSize = PageSize.Fixed(cardWidth),
        contentPadding = PaddingValues(horizontal = 20.dp),
        beyondViewportPageCount = 3,
        modifier = modifier.fillMaxWidth(),
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(2),
        ),
        pageSpacing = 12.dp
    ) {
        // Both card kinds share this modifier, so they get identical size and corner clipping.
        val cardModifier = Modifier
            .width(cardWidth)
            .height(heightPlaceholder)
            .clip(RoundedCornerShape(8.dp))

        // Here `it` is the page index. Page 1 only exists as a separate page when there is exactly
        // one game, because of how pageCount is derived above.
        if (games.size == 1 && it == 1) {
            MoreItemPlaceholder(modifier = cardModifier, text = stringResource(R.string.discover_more_games))
        } else {
            // Every other index is a real position in games, since pageCount equals games.size in
            // all cases except the single-game case.
            GameCard(modifier = cardModifier, info= games[it], onClick = onGameClick)
        }
    }

}

@Composable
fun MoreItemPlaceholder(modifier: Modifier = Modifier, color: Color = deepBlack, text: String) {
    Box(
        modifier = modifier.background(color),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An unspecified tint keeps the drawable's own colours instead of recolouring it.
            Icon(painter = painterResource(id = R.drawable.ic_brand_moscat), contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(44.dp))
            Spacer(Modifier.height(8.dp))
            Text(text = text, color = lightGrey, style = OXOTheme.typography.body3)
        }
    }
}

/**
 * Draws a game's cover image with a bottom gradient, and over it the game's icon and name.
 * Clicking anywhere on the card passes the GameInfo to onClick.
 */
@Composable
fun GameCard(
    modifier: Modifier = Modifier,
    info: GameInfo,
    onClick: (GameInfo) -> Unit
) {
    Box(
        modifier = modifier.clickable { onClick(info) },
        contentAlignment = Alignment.TopStart
    ) {
        // These flags are true only while the matching image is in the Success state. Loading and
        // error states both leave them false, so the placeholders stay visible.
        val imageIsLoaded = remember { mutableStateOf(false) }
        val iconIsLoaded = remember { mutableStateOf(false) }

        // Uses the first image URL and falls back to the icon when imageUrls is empty.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(info.imageUrls.firstOrNull() ?: info.icon)
            .crossfade(true)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxSize(),
            onState = { imageIsLoaded.value = it is AsyncImagePainter.State.Success }
        )
        // This is drawn after the image inside the Box, so the faint overlay sits on top of it
        // until the load succeeds.
        AnimatedPlaceholder(!imageIsLoaded.value) {
            val color = remember { Color.White.copy(alpha = 0.08f) }
            Box(Modifier.fillMaxSize().background(color))
        }
        // A gradient from transparent to black runs down the whole card and darkens the bottom
        // edge. This keeps the white title and icon row readable against any cover image.
        Box(Modifier.fillMaxSize().background(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))))

        Row(
            modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // Web games draw their icon through OXOLabelIcon. The lambda passed to it is the
                // only thing that sets iconIsLoaded for this branch, and it only ever sets it to
                // true.
                if (info.gameType == GameType.WebGame)
                    OXOLabelIcon(data = info.icon, size = 44.dp) { iconIsLoaded.value = true }
                else {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(info.icon)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(44.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        onState = { iconIsLoaded.value = it is AsyncImagePainter.State.Success }
                    )
                }
                // The placeholder matches the icon's 44dp size and 8dp corners, so it covers the
                // icon exactly while it loads.
                AnimatedPlaceholder(!iconIsLoaded.value) {
                    val color = remember { Color.White.copy(alpha = 0.08f) }
                    Box(Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)).background(color))
                }
            }
            Spacer(Modifier.width(10.dp))
            // Long names wrap to at most two lines and are cut with an ellipsis. The taller 1.7em
            // line height is applied on top of the theme style.
            Text(
                text = info.name,
                color = Color.White,
                maxLines = 2,
                style = OXOTheme.typography.p2.copy(lineHeight = 1.7.em),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun AnimatedPlaceholder(visible: Boolean, content: @Composable () -> Unit) {
    // With no enter or exit transitions, the content appears and disappears immediately, so this
    // acts as a plain conditional that shows content only while visible is true.
    AnimatedVisibility(visible, enter = EnterTransition.None, exit = ExitTransition.None) { content() }
}
