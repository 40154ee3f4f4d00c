/*
 * Renders the launcher's home content in Compose: a drag-reorderable grid of the user's apps, or
 * an empty-state column when there are no apps. LauncherGrid picks the layout. The empty layout
 * stacks a header, a placeholder, the hot-games carousel and one carousel per category. The grid
 * layout keeps a local copy of the app list that drag moves change, and hands the final order to
 * onLoadMore when a drag ends. It also holds the open context menu (app plus anchor) in state
 * shared with launcherItems, and while expanded loads a native ad into a remembered view that the
 * grid receives. AppIcon and AppContextMenu are reusable pieces: an icon with an optional badge,
 * and a menu that shows a row for each callback given.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.PopupMenu
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

/**
 * The same carousels and ad flag feed both layouts. The ad is only shown when adEnabled and
 * expanded are both true. onReorder is not called here and is only forwarded to launcherItems.
 */
@Composable
fun LauncherGrid(
    apps: ImmutableList<LauncherItem.AppItem>,
    hotGames: ImmutableList<LauncherItem.HotGameItem>,
    hotGameType: HotGameType,
    adEnabled: Boolean,
    categoriesLoading: Boolean,
    categoryGames: ImmutableList<LauncherItem.CategoryItem>,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onLoadMore: (List<LauncherItem.AppItem>) -> Unit = {},
    onReorder: ((
        dragged: LauncherItem.AppItem, toIndex: Float, ypos: Float
    ) -> Unit) = { _, _, _ -> },
    onRemoveApp: (LauncherItem.AppItem) -> Unit = {},
    onUninstallApp: (LauncherItem.AppItem) -> Unit = {},
    onAppInfo: (LauncherItem.AppItem) -> Unit = {},
    onAddShortcut: (LauncherItem.AppItem) -> Unit = {},
    onAddIconClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
    onHotGameTypeChange: (HotGameType) -> Unit = {},
    onHotGameClick: (String, String) -> Unit = { _, _ -> },
) {
    // empty screen
    if (apps.isEmpty()) {
        // The empty layout is a plain Column rather than a lazy list, so it needs its own vertical
        // scroll to reach category carousels below the screen edge.
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            AppGridHeader(
                modifier = Modifier.padding(
                    horizontal = 4.dp,
                ),
                showSort = false,
                onSort = onHeaderClick,
            )
            EmptyAppsPlaceholder(
                modifier = Modifier.padding(horizontal = 16.dp),
                onAddGame = onAddIconClick,
            )
            HotGamesCarousel(
                modifier = Modifier.padding(vertical = 20.dp),
                hotGames = hotGames,
                selectedType = hotGameType,
                isLoading = categoriesLoading,
                onTypeSelect = onHotGameTypeChange,
                onGameClick = onHotGameClick,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                ),
                showAd = adEnabled && expanded,
            )
            // One carousel per category, each 16dp below the previous one; an empty categoryGames
            // list adds nothing after the hot games.
            categoryGames.forEach { category ->
                CategoryGameCarousel(
                    modifier = Modifier.padding(top = 16.dp),
                    categoryItem = category,
                    onGameClick = onHotGameClick,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    showNativeAd = adEnabled && expanded,
                )
            }
        }
    } else {
        // The list is remembered once so drag moves can reorder it immediately. The effect then
        // overwrites it whenever a new apps list arrives, which replaces any local order not yet
        // reflected in apps.
        val items = remember { mutableStateOf(apps) }
        LaunchedEffect(apps) { items.value = apps }
        // The reorderable state drives the grid's drag gestures. Moves edit the local list only;
        // the caller sees the result once, through onLoadMore at drag end.
        val dragQueue = rememberReorderableLazyGridState(
            onMove = { from, to ->
                items.value = items.value.toMutableList().apply {
                    // Each app cell's grid key must be the AppItem itself, because the key is cast
                    // back to find and move the dragged app.
                    remove(from.key as LauncherItem.AppItem)
                    // The target grid index minus one becomes the list position, e.g. dropping on
                    // grid index 3 inserts the app at list index 2.
                    add((to.index - 1), from.key as LauncherItem.AppItem)
                }.toImmutableList()
            },
            canDragOver = { draggedOver, _ -> items.value.any { it == draggedOver.key } },
            onDragEnd = { _, _ -> onLoadMore(items.value) },
        )
        // Non-null while a context menu is open, holding the app and the anchor to show it at;
        // launcherItems receives this state, and every menu action sets it back to null to close
        // the menu.
        val popupState = remember {
            mutableStateOf<Pair<LauncherItem.AppItem, PopupMenuAnchor>?>(null)
        }
        if (popupState.value != null) {
            val popupItem = popupState.value
            // requireNotNull cannot fail here because the enclosing check already saw a non-null
            // pair.
            PopupMenu(
                anchor = requireNotNull(popupItem?.second),
                modifier = Modifier.width(IntrinsicSize.Max),
                onDismiss = {
                    popupState.value = null
                },
            ) {
                val app = popupState.value?.first
                // OXO Play games get only remove and add-shortcut; uninstall and app info are left
                // null, so AppContextMenu leaves those rows out.
                if (app != null && app.app.isOXOPlayGame()) {
                    AppContextMenu(
                        onRemove = {
                            onRemoveApp(app)
                            popupState.value = null
                        },
                        onAddShortcut = {
                            onAddShortcut(app)
                            popupState.value = null
                        }
                    )
                } else {
                    // All other apps get all four rows; app?.let skips the callback if the state
                    // was cleared before the click.
                    AppContextMenu(
                        onRemove = {
                            app?.let(onRemoveApp)
                            popupState.value = null
                        },
                        onUninstall = {
                            app?.let(onUninstallApp)
                            popupState.value = null
                        },
                        onAppInfo = {
                            app?.let(onAppInfo)
                            popupState.value = null
                        },
                        onAddShortcut = {
                            app?.let(onAddShortcut)
                            popupState.value = null
                        },
                    )
                }
            }
        }
        // Written by loadNativeAd and passed with the ad view into the grid, so the grid can react
        // once an ad has arrived.
        val adLoaded = remember { mutableStateOf(false) }
        val bannerMax = remember { mutableStateOf<MaxAd?>(null) }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The ad unit key comes from a string resource; the ad view and loader are rebuilt only
        // when this key or the context changes.
        val keyBanner = stringResource(R.string.mopub_native_ad_launcher)
        val bannerAdView = remember(keyBanner, context) {
            // The binder maps ids in the ad layout to the title, icon, options and call-to-action
            // slots that the native ad fills.
            val bannerAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.layout_native_ad_icon)
                .setTitleTextViewId(R.id.native_title)
                .setIconImageViewId(R.id.native_icon_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build()
            MaxNativeAdView(bannerAdViewBinder, context)
        }
        // Ad loading happens only in the expanded state. When expanded turns false, this branch
        // leaves composition and the loader is destroyed, while the view and the last ad state
        // stay remembered outside it.
        if (expanded) {
            val bannerAdRequest = remember(keyBanner, context) { MaxNativeAdLoader(keyBanner, context) }
            // Keyed on the ad unit key, so a request runs each time the expanded branch enters
            // composition and again if the key changes.
            LaunchedEffect(keyBanner) {
                loadNativeAd(
                    loader = bannerAdRequest,
                    view = bannerAdView,
                    scope = scope,
                    adState = bannerMax,
                    adLoaded = adLoaded
                )
            }
            // Runs onDispose when the expanded branch leaves composition or the screen goes away,
            // releasing the loader.
            DisposableEffect(Unit) {
                onDispose {
                    bannerAdRequest.destroy()
                }
            }
        }
        val contentPadding = 12.dp
        // Adaptive(72.dp) fits as many columns of at least 72dp as the width allows. For example,
        // a 360dp width minus 24dp side padding leaves 336dp, which gives 4 columns of 84dp. The
        // 96dp bottom padding keeps space under the last row.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(72.dp),
            modifier = modifier
                .reorderable(dragQueue),
            state = dragQueue.gridState,
            contentPadding = PaddingValues(start = contentPadding, end = contentPadding, bottom = 96.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // All grid rows, including apps, headers, carousels and the ad, come from
            // launcherItems; the drag and popup state created above is passed in so its cells can
            // start drags and open menus.
            launcherItems(
                expanded = expanded,
                categoriesLoading = categoriesLoading,
                categoryGames = categoryGames,
                onHeaderClick = onHeaderClick,
                items = items,
                dragQueue = dragQueue,
                onReorder = onReorder,
                popupState = popupState,
                adLoaded = adLoaded,
                bannerMax = bannerMax,
                bannerAdView = bannerAdView,
                onAddIconClick = onAddIconClick,
                contentPadding = contentPadding,
                hotGames = hotGames,
                hotGameType = hotGameType,
                adEnabled = adEnabled,
                onHotGameTypeChange = onHotGameTypeChange,
                onHotGameClick = onHotGameClick,
            )
        }
    }
}

@Composable
private fun AddIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit = {}
) {
    // With both transitions set to None, this acts as an instant show or hide of the add tile,
    // with no animation.
    AnimatedVisibility(
        modifier = modifier,
        visible = enabled,
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        AddIconContent(onClick)
    }
}

@Composable
private fun LauncherAppItem(
    appItem: LauncherItem.AppItem,
    modifier: Modifier = Modifier,
) {
    // A 64dp rounded icon above a single-line name; long names are cut with an ellipsis.
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppIcon(
            item = appItem,
            modifier = Modifier
                .clip(shape = RoundedCornerShape(16.dp))
                .size(64.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = appItem.app.appName,
            color = Color.White,
            style = OXOTheme.typography.body3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun AppIcon(
    item: LauncherItem.AppItem,
    modifier: Modifier = Modifier,
) {
    // The store image URL wins when it is non-empty; otherwise the locally stored icon file is
    // loaded.
    val imageData: Any? =
        if (item.app.storeImageUrl.isNullOrEmpty()) item.iconFile else item.app.storeImageUrl
    val isOXOPlayGame = item.app.isOXOPlayGame()
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imageData)
        .crossfade(true)
        .build()
    Box {
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            modifier = modifier.conditional(isOXOPlayGame) { padding(2.dp) },
            contentDescription = null
        )

        // The badge is a 22dp white icon pinned to the bottom-end corner, pulled 1dp inward on
        // both axes and tilted 40 degrees counter-clockwise.
        if (isOXOPlayGame) {
            Icon(
                painter = painterResource(R.drawable.ic_oxo),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.BottomEnd)
                    .offset((-1).dp, (-1).dp)
                    .rotate(-40f),
                tint = Color.White
            )
        }
    }
}

@Composable
fun AppContextMenu(
    modifier: Modifier = Modifier,
    onRemove: () -> Unit = {},
    onUninstall: (() -> Unit)? = null,
    onAppInfo: (() -> Unit)? = null,
    onAddShortcut: () -> Unit = {}
) {
    // Remove and add-shortcut rows always appear, while uninstall and app info appear only when
    // their callbacks are non-null. Every row is full-width and 32dp tall with a black ripple.
    // Padding comes after clickable, so the whole row is the touch and ripple area, and
    // wrapContentHeight centres the label within the 32dp.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.string_remove_this_app),
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable(
                    indication = ripple(color = Color.Black),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onRemove
                )
                .padding(horizontal = 16.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            color = oxoBlack,
            style = OXOTheme.typography.body3,
            textAlign = TextAlign.Center,
        )
        // Callers pass null here to hide uninstall, as the launcher grid does for OXO Play games.
        if (onUninstall != null) {
            Text(
                text = stringResource(R.string.string_uninstall_this_app),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clickable(
                        indication = ripple(color = Color.Black),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onUninstall
                    )
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                color = oxoBlack,
                style = OXOTheme.typography.body3,
                textAlign = TextAlign.Center,
            )
        }
        // Hidden the same way as uninstall when no callback is given.
        if (onAppInfo != null) {
            Text(
                text = stringResource(R.string.string_app_info),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clickable(
                        indication = ripple(color = Color.Black),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onAppInfo
                    )
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                color = oxoBlack,
                style = OXOTheme.typography.body3,
                textAlign = TextAlign.Center,
            )
        }
        Text(
            text = stringResource(R.string.add_shortcut),
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable(
                    indication = ripple(color = Color.Black),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onAddShortcut
                )
                .padding(horizontal = 16.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            color = oxoBlack,
            style = OXOTheme.typography.body3,
            textAlign = TextAlign.Center,
        )
    }
}
