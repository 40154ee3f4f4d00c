/*
 * Shows a horizontal strip of reel thumbnails, with loading, error and empty panels in its place
 * when needed, and can insert a native ad after the first two reels. ReelsCarousel picks one state
 * from its flags and the list, and passes down an ad bundle that it keeps in remembered state.
 * That bundle is filled in by the native ad loader's callback, and the change recomposes the row
 * so the ad slot appears. An impression modifier flips a local flag, and that flag starts a
 * one-time analytics log.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.safeSubList
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.AdViewBundle
import com.syrinia.gamelauncher.ui.ad.rememberNativeAdLoader
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Picks one state in priority order: loading, then error, then empty, then the row. For example,
 * isLoading and isError both true shows only the spinner. The retry callback is reachable only
 * from the error panel.
 */
@Composable
fun ReelsCarousel(
    isLoading: Boolean,
    isError: Boolean,
    reelModels: ImmutableList<SimpleReelModel>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onReelClick: (SimpleReelModel) -> Unit = {},
    onRetry: () -> Unit = {},
    showAd: Boolean = false
) {
    // Set by the impression modifier below and kept across recompositions. It is never reset here,
    // so it stays true for as long as the carousel stays in composition.
    var _impressed by remember { mutableStateOf(false) }

    // the carousel view is logged once it has been seen
    if (_impressed) {
        // Keyed on Unit, so the log runs once when this branch first enters composition. Later
        // recompositions with the flag still true do not run it again.
        LaunchedEffect(Unit) {
            Analytics.logViewReelCarousel()
        }
    }

    var adLoaded by remember { mutableStateOf(false) }
    // Null until the loader reports a loaded ad. ReelsRow adds an ad slot only when this is
    // non-null.
    var adBundle by remember { mutableStateOf<AdViewBundle?>(null) }
    
    // adBundle is remembered outside this branch, so an ad that has already loaded stays visible
    // even if showAd later turns false.
    if (showAd) {
        val adLoader = rememberNativeAdLoader(
            stringResource(R.string.native_ad_header_reel),
            R.layout.layout_native_ad_reel,
            true,
            onAdLoaded = { view, ad ->
                adBundle = AdViewBundle(view, ad)
                adLoaded = true
            }
        )
        // Runs when this branch enters composition, so turning showAd off and then on again
        // requests a new ad.
        LaunchedEffect(Unit) { adLoader.loadAd() }
    }
    
    // The impression modifier wraps every state, so the view can be logged while the spinner or
    // the empty panel is showing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .impression("reels") { _impressed = true },
        verticalArrangement = Arrangement.Top
    ) {
        when {
            isLoading -> ReelsLoading(modifier = Modifier.padding(contentPadding))
            
            isError -> ReelsFailure(
                modifier = Modifier.padding(contentPadding),
                onRetry = onRetry
            )
            
            reelModels.isEmpty() -> ReelsEmpty(modifier = Modifier.padding(contentPadding))
            
            else -> ReelsRow(
                reels = reelModels,
                modifier = Modifier,
                contentPadding = contentPadding,
                onReelClick = remember(onReelClick) { { reel: SimpleReelModel -> onReelClick(reel) } },
                adBundle = adBundle
            )
        }
    }
}

/**
 * Its 160dp height matches the loading panel, the failure panel and ReelItem, so the carousel
 * keeps the same height whichever state it shows.
 */
@Composable
fun ReelsEmpty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .height(160.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = deepBlack)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_common_error),
            contentDescription = null,
            modifier = Modifier.height(40.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.following_reel_empty),
            style = OXOTheme.typography.body3,
            color = lightGrey,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em
        )
    }
}

/**
 * Same 160dp dark panel as the empty state, with a message and a tappable retry label.
 */
@Composable
private fun ReelsFailure(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier
            .height(160.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = deepBlack)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.loading_failure_try_again),
            style = OXOTheme.typography.body3,
            color = lightGrey,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The retry label is clickable with indication set to null, so a tap shows no ripple. It
        // only calls onRetry, and the caller must change the flags for the panel to go away.
        Text(
            text = stringResource(id = R.string.try_again),
            style = OXOTheme.typography.cta.copy(fontSize = 14.sp),
            color = secondaryBlue,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onRetry.invoke()
            }
        )
    }
}

@Composable
private fun ReelsLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = deepBlack)
            .padding(horizontal = 0.dp, vertical = 16.dp)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Splits the reels so the ad takes the third slot. With five reels the items are reel 0, reel 1,
 * the ad, then reels 2 to 4. With two or fewer reels, the ad follows the last reel.
 */
@Composable
private fun ReelsRow(
    reels: ImmutableList<SimpleReelModel>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onReelClick: (SimpleReelModel) -> Unit,
    adBundle: AdViewBundle? = null
) {
    // A new state object is made whenever the reels list instance changes. This drops the old
    // scroll position and also restarts the effect below.
    val lazyListState = remember(reels) { LazyListState(0, 0) }
    
    val firstHalf = remember(reels) { reels.safeSubList(0, 2) }
    // Only lists longer than two reels have a second part. Otherwise the row shows only the items
    // before the ad, and the ad if one is loaded.
    val secondHalf = remember(reels) { if (reels.size > 2) reels.safeSubList(2, reels.size) else emptyList() }

    // Keyed on the state object, so this runs once for each new list rather than on every
    // recomposition.
    LaunchedEffect(lazyListState) {
        if (reels.isNotEmpty()) {
            // scroll failures are ignored, cancellation of the effect is passed on
            try {
                // TimeoutCancellationException is a subclass of CancellationException. Its clause
                // has to come first so that timeouts are swallowed instead of rethrown.
                lazyListState.scrollToItem(0)
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
    }
    
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // These items have no keys, so Compose matches them by position when the list changes.
        firstHalf.forEach { reel ->
            item {
                ReelItem(
                    model = reel, modifier = Modifier, onClick = onReelClick
                )
            }
        }
        
        if (adBundle != null) {
            // Keyed, so the slot keeps its one view when the reels before it change in number.
            item(key = "ad") {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFF141414))
                ) {
                    // The factory runs only when the view is first created. A different adBundle
                    // arriving later does not replace the view already in this slot.
                    AndroidView(
                        factory = { adBundle!!.adView },
                        modifier = Modifier.onClickNoConsume { }
                    )
                }
            }
        }
        
        secondHalf.forEach { reel ->
            item {
                ReelItem(
                    model = reel, modifier = Modifier, onClick = onReelClick
                )
            }
        }
    }
}

/**
 * A fixed 90 by 160dp card built in layers. The brand icon is the placeholder, and the thumbnail
 * draws over it. A gradient darkens the bottom, with labels at the top left and the author at the
 * bottom.
 */
@Composable
private fun ReelItem(
    model: SimpleReelModel,
    modifier: Modifier = Modifier,
    onClick: (SimpleReelModel) -> Unit
) {
    Box(
        modifier = modifier
            .size(width = 90.dp, height = 160.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable { onClick.invoke(model) }
            .background(color = deepBlack)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_brand_moscat),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.Center),
            tint = Color.Unspecified
        )
        // Transparent down to 70% of the height, then fading to the same dark color as the ad slot
        // background. The white name text stays readable over bright thumbnails. It takes no keys
        // because the brush never changes.
        val gradient = remember {
            Brush.verticalGradient(
                0.0f to Color.Transparent, 0.7f to Color.Transparent, 1.0f to Color(0xFF141414)
            )
        }
        val context = LocalContext.current
        // The request is rebuilt only when the thumbnail URL changes. Recompositions with the same
        // model reuse it.
        val imageRequest = remember(model.thumbnailUrl) {
            ImageRequest.Builder(context).data(model.thumbnailUrl).crossfade(false).build()
        }
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .drawWithContent {
                    drawContent()
                    // Drawing after drawContent puts the gradient over the loaded image instead of
                    // under it.
                    drawRect(gradient)
                },
            contentScale = ContentScale.Crop
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopStart)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ai_label),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The 8dp spacer is always there, so the row keeps its spacing whether or not the tag
            // is shown.
            if (model.showYoursTag) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_tag_yours),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.BottomCenter)
        ) {
            UserAvatar(
                userIcon = model.userPhotoUrl.ifEmpty {
                    R.drawable.ic_default_avatar
                },
                size = 40.dp,
                isVip = model.isUserSubscribed,
                isOfficial = model.isUserOfficial
            )
            Spacer(modifier = Modifier.height(8.dp))
            // One line with an ellipsis, because long names would otherwise wrap inside the 90dp
            // card and push the avatar up.
            Text(
                text = model.userName,
                style = OXOTheme.typography.body3,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
