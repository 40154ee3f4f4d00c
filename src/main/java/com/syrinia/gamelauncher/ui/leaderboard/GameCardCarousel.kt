/*
 * Shows leaderboard game cards in a horizontal pager. Each card has a cropped banner, an optional
 * favorite badge, a round icon, the name and a player count. GameCardCarousel forwards everything
 * to GameCardPager, which keeps the pager and the caller's page index in step both ways: settling
 * on a whole page reports it through onPageChange, and a new page argument animates the pager
 * there. After each settle, the card to the right triggers onPrefetch if its info is not ready
 * yet.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.format
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The whole card is one clickable Box with indication set to null, so taps show no ripple and pass
 * card.gameInfo to onCardClick. The banner layer is drawn first and the icon-and-text row is laid
 * over its start edge.
 */
@Composable
fun GameCard(
    card: GameCard,
    onCardClick: (gameInfo: GameInfo) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    onCardClick(card.gameInfo)
                }
            )
    ) {
        Box {
            Image(
                painter = painterResource(id = R.drawable.bg_leaderboard_banner),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
            )
            // The badge sits in the banner's top-end corner and is composed only when isFavorite
            // is true.
            if(card.isFavorite) {
                Image(
                    painter = painterResource(id = R.drawable.ic_leaderboard_favorite),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                )
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val context = LocalContext.current
            // The painter only serves to build a circle-cropped, crossfading request for
            // card.icon. Only its request is kept and handed to AsyncImage, which shows the
            // default avatar drawable in its error and fallback cases.
            val imgRequest = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(card.icon)
                    .transformations(CircleCropTransformation())
                    .crossfade(true)
                    .build(),
                imageLoader = context.imageLoader,
            ).request
            AsyncImage(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(60.dp)
                    .clip(CircleShape),
                model = imgRequest,
                contentDescription = null,
                error = painterResource(R.drawable.ic_default_avatar),
                fallback = painterResource(R.drawable.ic_default_avatar),
                contentScale = ContentScale.Crop
            )
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                Text(
                    style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                    text = card.name,
                    color = Color.White,
                    lineHeight = 1.4.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The player count is turned into text by the format extension before it fills the
                // string resource, and it may wrap to two lines before ellipsizing.
                Text(
                    style = OXOTheme.typography.body3,
                    text = stringResource(R.string.number_of_player_playing, card.totalPlayers.format()),
                    color = Color.White,
                    lineHeight = 1.4.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * Forwards every argument unchanged; the pager holds all of the paging and prefetch logic.
 */
@Composable
fun GameCardCarousel(
    gameCards: ImmutableList<GameCard>,
    modifier: Modifier = Modifier,
    page: Int = 0,
    onPageChange: (Int) -> Unit = {},
    onCardClick: (GameInfo) -> Unit = {},
    onPrefetch: () -> Unit = {},
) {
    GameCardPager(
        modifier = modifier,
        cards = gameCards,
        page = page,
        onPageChange = onPageChange,
        onCardClick = onCardClick,
        onPrefetch = onPrefetch,
    )
}

@Preview
@Composable
fun GameCardCarouselPreview() {
    // The list is empty, so the pager has a count of 0 and no card is composed in the preview.
    val gameCards = persistentListOf<GameCard>()
    OXOTheme {
        GameCardCarousel(
            gameCards = gameCards,
            page = 0,
            onPageChange = {},
            onCardClick = {}
        )
    }
}
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GameCardPager(
    cards: ImmutableList<GameCard>,
    page: Int,
    modifier: Modifier = Modifier,
    onPageChange: (Int) -> Unit,
    onCardClick: (gameInfo: GameInfo) -> Unit = {},
    onPrefetch: () -> Unit = {},
) {
    // initialPage is read only when the state is first remembered. Later changes to page reach the
    // pager through the LaunchedEffect keyed on page below.
    val pagerState = rememberPagerState(initialPage = page)
    // The effect below is started once, and this wrapper lets it read the newest card list without
    // restarting when cards changes.
    val latestCards = rememberUpdatedState(cards)
    LaunchedEffect(Unit) {
        // The sum is a float position. Mid-swipe, 2 + 0.4 = 2.4 fails the filter; once settled, 3
        // + 0.0 = 3.0 passes. snapshotFlow emits only when the value changes, so one settle yields
        // one emission.
        snapshotFlow { pagerState.currentPage + pagerState.currentPageOffset }
            // only react once the pager has settled on a whole page
            .filter { it.toFloat() == it.toInt().toFloat() }
            .onEach {
                // If the caller stores this index and passes it back as page, the page-keyed
                // effect finds currentPage already equal and does not scroll again.
                onPageChange(it.toInt())
            }
            .onEach {
                // getOrNull guards the last page: with 5 cards, settling on page 4 gives next = 5,
                // which is null, so there is no prefetch.
                val next = it.toInt() + 1
                Timber.d("next $next isInfoReady ${latestCards.value.getOrNull(next)?.isInfoReady}")
                latestCards.value.getOrNull(next).let { nextCard ->
                    if (nextCard != null && !nextCard.isInfoReady) {
                        onPrefetch()
                    }
                }
            }
            .collect()
    }

    // Runs again on every new page value. The animation is skipped when the pager is already on
    // that page, for example when the change came from the user's own swipe.
    LaunchedEffect(page) {
        Timber.d("GameCardPager targetPage change $page")
        if (pagerState.currentPage != page) {
            pagerState.animateScrollToPage(page)
        }
    }
    // The 32dp horizontal padding leaves the edges of neighbouring cards visible, and the pager
    // composes cards by index within cards.size.
    HorizontalPager(
        modifier = modifier.fillMaxWidth(),
        count = cards.size,
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 32.dp),
        itemSpacing = 8.dp
    ) { currentPage ->
        val card = cards[currentPage]
        GameCard(card, onCardClick = onCardClick)
    }
}
