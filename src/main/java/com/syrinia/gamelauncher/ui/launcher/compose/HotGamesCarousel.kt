/*
 * Renders a "hot games" section: a title, three type chips and a horizontally scrolling row of
 * game cards that can hold up to two native ad slots. HotGamesCarousel stacks these pieces. The
 * selected type flows down into the chips and the row, and taps flow back up through onTypeSelect
 * and onGameClick. HotGamesRow owns the ad and analytics state: the first ad is requested as soon
 * as showAd is true, the second only after the row has been scrolled, and itemsWithAd places the
 * loaded views between the cards. While loading, a spinner fills the row's space; once loaded with
 * no games, an error panel does.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.extension.safeSubList
import com.syrinia.core.extension.toRoundFormat
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.ad.rememberNativeAdLoader
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HotGamesCarousel(
    modifier: Modifier = Modifier,
    hotGames: ImmutableList<LauncherItem.HotGameItem>,
    selectedType: HotGameType,
    isLoading: Boolean,
    onTypeSelect: (HotGameType) -> Unit,
    onGameClick: (String, String) -> Unit,
    contentPadding: PaddingValues,
    showAd: Boolean
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title, the chips and the row all take the same contentPadding, so their left edges
        // line up.
        HotGamesTitle(contentPadding)

        Spacer(modifier = Modifier.height(16.dp))

        HotGameTypeTabs(
            type = selectedType,
            onClick = onTypeSelect,
            values = contentPadding
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Adapts the row's per-item callback to the outer two-string callback, passing the game's
        // name and the enum constant name of the type selected at the time of the click.
        HotGamesRow(
            selectedType = selectedType,
            hotGames = hotGames,
            onGameClick = { onGameClick(it.game.name, selectedType.name) },
            isLoading = isLoading,
            showAd = showAd,
            paddingValues = contentPadding
        )
    }
}

@Composable
internal fun HotGamesTitle(contentPadding: PaddingValues) {
    Text(
        text = stringResource(R.string.hot_games),
        modifier = Modifier.padding(contentPadding),
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}

/**
 * Shows the three chips in a fixed order: PLAYING, WEEKLY, OVERALL. Each chip's selected flag is
 * an equality test against type, so exactly one chip is highlighted. The row scrolls horizontally,
 * so the three 90dp chips are not squeezed on narrow screens.
 */
@Composable
private fun HotGameTypeTabs(
    modifier: Modifier = Modifier,
    type: HotGameType,
    onClick: (HotGameType) -> Unit,
    values: PaddingValues
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(values)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each lambda ignores the type the chip passes back and reports its own constant.
        HotGameTypeChip(
            type = HotGameType.PLAYING,
            selected = type == HotGameType.PLAYING,
            onClick = { onClick(HotGameType.PLAYING) },
        )
        HotGameTypeChip(
            type = HotGameType.WEEKLY,
            selected = type == HotGameType.WEEKLY,
            onClick = { onClick(HotGameType.WEEKLY) },
        )
        HotGameTypeChip(
            type = HotGameType.OVERALL,
            selected = type == HotGameType.OVERALL,
            onClick = { onClick(HotGameType.OVERALL) },
        )
    }
}

@Composable
private fun HotGameTypeChip(
    type: HotGameType,
    selected: Boolean,
    onClick: (HotGameType) -> Unit,
    primaryColor: Color = themePurple,
    secondaryColor: Color = deepBlack
) {
    // The OVERALL chip is labelled with the this_month string resource.
    val label = when (type) {
        HotGameType.PLAYING -> stringResource(R.string.playing)
        HotGameType.WEEKLY -> stringResource(R.string.this_week)
        HotGameType.OVERALL -> stringResource(R.string.this_month)
    }

    // RoundedCornerShape(50) means 50 percent corners, which gives pill ends at any size. The clip
    // comes before clickable, so the ripple stays inside the pill. The padding comes after
    // clickable, so the whole 90x34dp box takes taps.
    Box(
        modifier = Modifier
            .width(90.dp)
            .height(34.dp)
            .background(
                if (selected) primaryColor else secondaryColor,
                RoundedCornerShape(50)
            )
            .clip(RoundedCornerShape(50))
            .clickable { onClick(type) }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // After 12dp of padding on each side, the label has 66dp of width (90 - 2 x 12).
        // AutoSizeText picks a size between 8 and 14 sp so that the label fits on one line.
        AutoSizeText(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            fontSizeRange = FontSizeRange(8.sp, 14.sp),
            color = Color.White,
            style = OXOTheme.typography.body2,
            textAlign = TextAlign.Center,
            lineHeight = 1.em,
            maxLines = 1
        )
    }
}

@Composable
internal fun HotGamesRow(
    modifier: Modifier = Modifier,
    selectedType: HotGameType,
    hotGames: ImmutableList<LauncherItem.HotGameItem>,
    onGameClick: (LauncherItem.HotGameItem) -> Unit,
    isLoading: Boolean,
    showAd: Boolean = false,
    paddingValues: PaddingValues
) {
    // Latches true on the first scroll and is never reset, so the second ad loader enters
    // composition at most once while this row stays composed.
    val hasScrolled = remember { mutableStateOf(false) }
    // Each ad has a pair of values: the view and its data, written by the loader callback. Each
    // also has a flag that gates whether the LazyRow shows it. Both are remembered so they survive
    // recomposition.
    val showFirstAD = remember { mutableStateOf(false) }
    val firstNativeAdViewData = remember { mutableStateOf<Pair<Any?, Any?>?>(null) }
    val showSecondAD = remember { mutableStateOf(false) }
    val secondNativeAdViewData = remember { mutableStateOf<Pair<Any?, Any?>?>(null) }

    //Ad
    if (showAd) {
        // Composed only while showAd is true. If showAd turns false and then true again, this
        // block leaves and re-enters composition, and its LaunchedEffect starts again.
        val firstAdLoader = rememberNativeAdLoader(
            stringResource(R.string.native_ad_hot_game_3),
            R.layout.layout_native_ad_hot_game,
            true
        ) { adView, adData ->
            firstNativeAdViewData.value = adView to adData
            // These state writes recompose the row, which then passes the stored pair to
            // itemsWithAd so the slot appears.
            showFirstAD.value = true
        }
        LaunchedEffect(Unit) {
            firstAdLoader.loadAd()
        }
    }

    // The first two games, then up to five more, then the rest
    val hotGamePart1 = remember(hotGames) {
        // Each part is keyed on the hotGames instance, so it is rebuilt only when a new list
        // arrives. For example, with 10 games: part 1 holds indices 0 to 1, part 2 holds 2 to 6,
        // and part 3 holds 7 to 9.
        hotGames.safeSubList(0, 2)
    }
    val hotGamePart2 = remember(hotGames) {
        // The size guard keeps part 2 empty when there are two or fewer games. The guard at 233
        // does the same for part 3 when there are seven or fewer.
        if (hotGames.size > 2) {
            hotGames.safeSubList(2, 7)
        } else
            listOf()
    }
    val hotGamePart3 = remember(hotGames) {
        if (hotGames.size > 7) {
            hotGames.safeSubList(7, hotGames.size)
        } else
            listOf()
    }

    //Event
    val state = rememberLazyListState()
    // Jumps back to the first item whenever the type changes, so a newly selected list does not
    // open part way through.
    LaunchedEffect(selectedType) {
        state.scrollToItem(0)
    }
    // Set by the impression modifier on whichever of the three states is shown. Once it is true,
    // the effect below logs the list view for the current type, and logs again on each later type
    // change. No log fires before the section has had an impression.
    val hotGamesViewed = remember { mutableStateOf(false) }
    if (hotGamesViewed.value) {
        LaunchedEffect(selectedType) {
            when (selectedType) {
                HotGameType.PLAYING -> Analytics.logViewHotGameListPlaying()

                HotGameType.WEEKLY -> Analytics.logViewHotGameListThisWeek()

                HotGameType.OVERALL -> Analytics.logViewHotGameListHistory()
            }
        }
    }

    //Ad
    if (state.isScrollInProgress) {
        LaunchedEffect(Unit) {
            hasScrolled.value = true
        }
    }

    // The second ad is only requested once the user has scrolled the row
    if (hasScrolled.value && showAd) {
        // Uses a different ad unit string from the first loader but the same layout. Its callback
        // fills the second pair and flag.
        val secondAdLoader = rememberNativeAdLoader(
            stringResource(R.string.native_ad_hot_game_9),
            R.layout.layout_native_ad_hot_game,
            true
        ) { adView, adData ->
            secondNativeAdViewData.value = adView to adData
            showSecondAD.value = true
        }
        LaunchedEffect(Unit) {
            secondAdLoader.loadAd()
        }
    }

    // The early return below skips the LazyRow, but the ad loaders above stay composed. So ads can
    // load while the spinner shows, and they appear once the list arrives. The 180dp height
    // matches the card height.
    if (isLoading) {
        Box(
            modifier = Modifier
                .impression("hot_games") { hotGamesViewed.value = true }
                .padding(paddingValues)
                .fillMaxWidth()
                .height(180.dp)
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        return
    }

    // Reached only after loading has finished. An empty list is shown as a failure panel, padded
    // by a fixed 16dp instead of paddingValues.
    if (hotGames.isEmpty()) {
        LoadFailedState(
            modifier = Modifier
                .impression("hot_games") { hotGamesViewed.value = true }
                .padding(horizontal = 16.dp)
        )
        return
    }

    // Part 1 never gets an ad. In part 2, adOffset 1 and adSpacing 4 put one slot before its
    // second game, which is overall game index 3. In part 3, adOffset 1 with no spacing puts a
    // slot before its second game, index 8. A part with fewer than two games gets no slot.
    LazyRow(
        modifier = modifier
            .impression("hot_games") { hotGamesViewed.value = true },
        state = state,
        contentPadding = paddingValues,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        itemsWithAd(hotGamePart1) { HotGameCard(it, onGameClick) }
        itemsWithAd(
            hotGamePart2,
            adCount = 1,
            nativeAdViewData = if (showFirstAD.value) firstNativeAdViewData.value else null,
            adOffset = 1,
            adSpacing = 4
        ) { HotGameCard(it, onGameClick) }
        itemsWithAd(
            hotGamePart3,
            adCount = 1,
            nativeAdViewData = if (showSecondAD.value) secondNativeAdViewData.value else null,
            adOffset = 1
        ) { HotGameCard(it, onGameClick) }
    }
}

/**
 * Draws a fixed 140x180dp card. The icon sits at the top; the rating, name and label are pinned to
 * the bottom over the faded image.
 */
@Composable
internal fun HotGameCard(
    game: LauncherItem.HotGameItem,
    onClick: (LauncherItem.HotGameItem) -> Unit
) {
    Box(
        modifier = Modifier
            .size(width = 140.dp, height = 180.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF141414))
            .then(
                Modifier.composed {
                    // indication = null means the tap shows no ripple. Each card remembers its own
                    // interaction source inside composed.
                    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        onClick(game)
                    }
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Runs from transparent at the top to the card's background colour at the bottom. Drawn
        // over the image, it blends the icon into the card.
        val overlayBrush = remember {
            Brush.verticalGradient(
                0f to Color.Transparent,
                1.0f to Color(0xFF141414)
            )
        }

        val model = ImageRequest.Builder(LocalContext.current).data(game.game.icon).build()

        // Coil shows the placeholder drawable while the icon loads and the error drawable if the
        // request fails. FillWidth scales the image to the card's width.
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .fillMaxWidth()
                .drawWithContent {
                    // Fade the icon's lower edge into the card background
                    drawContent()
                    drawRect(overlayBrush)
                },
            placeholder = painterResource(R.drawable.ic_cat_deepgray),
            error = painterResource(R.drawable.ic_image_error),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // OXO games show three fixed stars instead of a numeric rating. At 396 they also show
            // the oxo_game label instead of the category.
            if (game.isOXOGame) {
                StarRatingRow()
            } else {
                RatingText(rate = game.game.rate)
            }

            Spacer(Modifier.height(12.dp))

            Text(
                text = game.game.name,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.body2
            )

            Spacer(Modifier.height(12.dp))

            Text(
                text = if (game.isOXOGame) stringResource(R.string.oxo_game) else game.game.category ?: "",
                color = lightGrey,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.body2
            )
        }
    }
}

@Composable
private fun StarRatingRow() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        repeat(3) {
            Icon(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = yellow
            )
        }
    }
}

@Composable
private fun RatingText(rate: Float?) {
    // A null rate leaves only the star icon with empty text beside it. Otherwise the value is
    // formatted by toRoundFormat(1).
    val rateText = rate?.toRoundFormat(1) ?: ""
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = yellow
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = rateText,
            color = yellow,
            style = OXOTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * At 180dp this panel matches the card and spinner heights, so the section does not jump between
 * states. The clip comes before the background, so the fill has rounded corners.
 */
@Composable
internal fun LoadFailedState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .height(180.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = deepBlack)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_common_error),
            contentDescription = null,
            modifier = Modifier.height(40.dp),
            contentScale = ContentScale.FillHeight,
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.failed_to_load),
            color = lightGrey,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body3,
        )
    }
}

/**
 * Emits [items] with up to [adCount] slots for the loaded native ad: the first after [adOffset]
 * items, the next ones every [adSpacing] items. No slot is emitted while [nativeAdViewData] is null.
 */
private fun LazyListScope.itemsWithAd(
    items: List<LauncherItem.HotGameItem>,
    adCount: Int = 0,
    nativeAdViewData: Pair<Any?, Any?>? = null,
    adOffset: Int = 0,
    adSpacing: Int = 0,
    itemContent: @Composable (LauncherItem.HotGameItem) -> Unit,
) {
    // Each ad slot is emitted just before the game at its index, so an ad never comes after the
    // last game of a part.
    items.forEachIndexed { index, game ->
        val sinceOffset = index - adOffset
        // sinceOffset counts games from adOffset. With spacing, a slot goes at each multiple of
        // adSpacing until adCount slots are used. For example, adOffset 1, adSpacing 4 and adCount
        // 2 put slots before indices 1 and 5. With adSpacing 0, only the single position at
        // adOffset can get a slot, whatever adCount is.
        val adSlot = if (adSpacing > 0) sinceOffset % adSpacing == 0 && sinceOffset / adSpacing < adCount else sinceOffset == 0 && adCount > 0
        // The sinceOffset >= 0 check is needed because Kotlin's % keeps the sign of the dividend.
        // For index 0 with adOffset 4 and adSpacing 4, sinceOffset is -4, -4 % 4 is 0 and -4 / 4
        // is -1, which is less than adCount. Without the check, that index would pass the slot
        // test.
        if (nativeAdViewData != null && sinceOffset >= 0 && adSlot) {
            // The first value of the pair is cast to an Android View and handed to AndroidView.
            // The factory runs when the lazy item is first composed.
            item { AndroidView(factory = { nativeAdViewData.first as android.view.View }) }
        }
        item { itemContent(game) }
    }
}
