/*
 * Renders one launcher category as a titled horizontal row of game tiles, with up to two native ad
 * slots placed between slices of the game list. The list is split into three slices: the first two
 * games, the next five, and the rest. The first ad sits after the first slice and the second ad
 * after the second slice. The first ad is requested as soon as the carousel is composed with
 * showNativeAd set. The second is requested only after the row first scrolls. Each tile logs a
 * click event before calling the caller's onGameClick, and the whole column logs a category view
 * through an impression modifier.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.extension.safeSubList
import com.syrinia.core.extension.toRoundFormat
import com.syrinia.core_repo.api.response.CategoryGame
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.ad.rememberNativeAdLoader
import com.syrinia.gamelauncher.ui.launcher.LauncherItem

/**
 * The ad pairs and flags are remembered per call site, so they survive recomposition but are lost
 * when the carousel leaves composition, for example when a lazy parent scrolls it away.
 */
@Composable
fun CategoryGameCarousel(
    modifier: Modifier = Modifier,
    categoryItem: LauncherItem.CategoryItem,
    contentPadding: PaddingValues,
    showNativeAd: Boolean = false,
    onGameClick: (gameId: String, gameName: String) -> Unit
) {
    // Goes from false to true on the first scroll and is never reset here, so once set the second
    // ad loader stays in composition.
    var showSecondAd by remember { mutableStateOf(false) }

    // Set when the first loader reports a null view or a null ad; while it is true the first ad
    // slot is left out of the row.
    var notFirstAdLoad by remember { mutableStateOf(false) }
    // Holds the inflated ad view together with its ad, so the row can show the view and forward
    // clicks to the ad.
    var localFirstNativeAd: Pair<MaxNativeAdView, MaxAd>? by remember {
        mutableStateOf<Pair<MaxNativeAdView, MaxAd>?>(null)
    }

    var notSecondAdLoad by remember { mutableStateOf(false) }
    var localSecondNativeAd: Pair<MaxNativeAdView, MaxAd>? by remember {
        mutableStateOf<Pair<MaxNativeAdView, MaxAd>?>(null)
    }

    val listState = rememberLazyListState()

    // The loader and its effect sit inside this branch, so they exist only while showNativeAd is
    // true. If the flag turns off, they leave composition.
    if (showNativeAd) {
        val layoutId = R.layout.layout_native_ad_carousel_game
        val loader = rememberNativeAdLoader(
            stringResource(R.string.native_ad_category_game_first),
            layoutId,
            onAdLoaded = { adView, ad ->
                if (adView != null && ad != null) {
                    localFirstNativeAd = adView to ad
                } else {
                    notFirstAdLoad = true
                }
            },
        )
        // Keyed on Unit, so loadAd runs once each time this branch enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            loader.loadAd()
        }
    }

    // The second ad is only requested once the user has started scrolling the row.
    if (listState.isScrollInProgress) {
        // This effect is relaunched whenever a new scroll starts, because the branch re-enters
        // composition. Setting the flag to true again has no further effect.
        LaunchedEffect(Unit) {
            showSecondAd = true
        }
    }

    // Both conditions are needed: scrolling alone must not load an ad when ads are turned off for
    // this carousel.
    if (showSecondAd && showNativeAd) {
        val layoutId = R.layout.layout_native_ad_carousel_game
        val loader = rememberNativeAdLoader(
            stringResource(R.string.native_ad_category_game_second),
            layoutId,
            onAdLoaded = { adView, ad ->
                if (adView != null && ad != null) {
                    localSecondNativeAd = adView to ad
                } else {
                    notSecondAdLoad = true
                }
            },
        )
        LaunchedEffect(Unit) {
            loader.loadAd()
        }
    }

    val impressionState = rememberDefaultImpressionState()
    val modifierImpression = modifier
        .fillMaxWidth()
        .impression(
            key = categoryItem.gameCategory.category,
            state = impressionState,
            onImpression = {
                Analytics.logViewGameCategory(categoryItem.gameCategory.category)
            },
        )

    // The slices are recomputed only when categoryItem changes. Example with 10 games: the slices
    // are indices 0–1, 2–6 (five games) and 7–9 (three games). With 2 or fewer games, the second
    // and third slices are empty, and with 7 or fewer the third is empty.
    val (firstTwoItems, restItems, rest2Items) = remember(categoryItem) {
        Triple(
            first = categoryItem.gameCategory.games.safeSubList(0, 2),
            second = if (categoryItem.gameCategory.games.size > 2) {
                categoryItem.gameCategory.games.safeSubList(
                    2,
                    7
                )
            } else {
                listOf()
            },
            third = if (categoryItem.gameCategory.games.size > 7) {
                categoryItem.gameCategory.games.safeSubList(
                    7,
                    categoryItem.gameCategory.games.size
                )
            } else {
                listOf()
            }
        )
    }

    // The impression key is the category value, so the view event is tied to that category.
    Column(modifier = modifierImpression) {
        CategoryTitle(
            title = categoryItem.gameCategory.name,
            contentPadding = contentPadding
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each tile's click logs the category, the game id and whether it is installed, then
            // calls the caller's onGameClick with the same id and name.
            items(firstTwoItems) { item ->
                CategoryGameUIItem(
                    categoryGame = item.categoryGame,
                    onGameClick = { gameId: String, name: String ->
                        Analytics.logClickCategoryGame(
                            gameId = gameId,
                            cat = categoryItem.gameCategory.category,
                            isInstalled = item.isInstalled
                        )
                        onGameClick(gameId, name)
                    }
                )
            }
            // The ad item is emitted only after a successful load. The null check is done at
            // composition time, and it is the reason the factory's !! holds when the item is first
            // created.
            if (!notFirstAdLoad && localFirstNativeAd != null) {
                item {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The factory returns the stored ad view itself rather than building a new
                        // one, so the same view instance is attached to the row.
                        AndroidView(
                            factory = { localFirstNativeAd!!.first },
                            modifier = Modifier
                                .fillMaxWidth()
                                .onClickNoConsume {
                                    // Taps are forwarded to the ad's nativeAd through
                                    // performClick. The safe calls make this do nothing if the
                                    // pair or its ad is null.
                                    localFirstNativeAd?.second?.nativeAd?.performClick()
                                }
                        )
                    }
                }
            }
            // These are games three to seven, shown between the two ad slots.
            items(restItems) { item ->
                CategoryGameUIItem(
                    categoryGame = item.categoryGame,
                    onGameClick = { gameId: String, name: String ->
                        Analytics.logClickCategoryGame(
                            gameId = gameId,
                            cat = categoryItem.gameCategory.category,
                            isInstalled = item.isInstalled
                        )
                        onGameClick(gameId, name)
                    }
                )
            }
            // The second ad, if it loaded, is placed after the seventh game, and only once the
            // user has scrolled.
            if (!notSecondAdLoad && localSecondNativeAd != null) {
                item {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        AndroidView(
                            factory = { localSecondNativeAd!!.first },
                            modifier = Modifier
                                .fillMaxWidth()
                                .onClickNoConsume {
                                    localSecondNativeAd?.second?.nativeAd?.performClick()
                                }
                        )
                    }
                }
            }
            // The remaining games, from the eighth onward, are shown after the second ad slot.
            items(rest2Items) { item ->
                CategoryGameUIItem(
                    categoryGame = item.categoryGame,
                    onGameClick = { gameId: String, name: String ->
                        Analytics.logClickCategoryGame(
                            gameId = gameId,
                            cat = categoryItem.gameCategory.category,
                            isInstalled = item.isInstalled
                        )
                        onGameClick(gameId, name)
                    }
                )
            }
        }
    }
}

/**
 * A 170dp square tile with the image, the name and the rating stacked vertically.
 */
@Composable
fun CategoryGameUIItem(
    categoryGame: CategoryGame,
    onGameClick: (gameId: String, gameName: String) -> Unit
) {
    // indication is null, so a tap gives no visual ripple. The remembered interaction source keeps
    // the same instance across recompositions.
    Column(modifier = Modifier
        .size(170.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onGameClick(categoryGame.gameId, categoryGame.name)
        }) {
        // The image is cropped to fill a 116dp-high area with rounded corners. It shows a
        // placeholder drawable while loading and a separate drawable if the request fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(categoryGame.imageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(116.dp)
                .fillMaxWidth(),
            placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
            error = painterResource(id = R.drawable.ic_image_error),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Long names are cut to one line with an ellipsis, so the tile height stays the same for
        // every game.
        Text(
            text = categoryGame.name,
            color = Color.White,
            style = OXOTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(4.dp))
        RatingRow(rate = categoryGame.rate)
    }
}

/**
 * Uses the same contentPadding as the row, so the title lines up with the first tile when the row
 * is not scrolled.
 */
@Composable
fun CategoryTitle(
    title: String,
    contentPadding: PaddingValues
) {
    Text(
        modifier = Modifier.padding(contentPadding),
        text = title,
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}

@Composable
fun RatingRow(rate: Float?) {
    // A null rate shows "-". Otherwise the value is formatted by toRoundFormat with argument 1.
    val ratingText = rate?.toRoundFormat(1) ?: "-"
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The star and the rating text share the yellow theme color.
        Icon(
            painter = painterResource(id = R.drawable.ic_star),
            modifier = Modifier.size(12.dp),
            contentDescription = null,
            tint = yellow,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = ratingText,
            color = yellow,
            style = OXOTheme.typography.body2.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
