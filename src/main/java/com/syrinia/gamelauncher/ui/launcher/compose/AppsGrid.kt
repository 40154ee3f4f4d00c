/*
 * Shows the launcher's apps as a reorderable lazy grid, or a "no games" status screen when the
 * list is empty. AppsGrid keeps a local copy of the apps in state. While the user drags, the
 * reorder library moves entries in that copy by package name, and the final order goes to
 * onReorder when the drag ends. Each cell is drawn by AppItem through AppItemContent, which
 * records the cell's layout position so that a long press can anchor a popup menu and a tap can
 * report the cell centre. The popup state is one nullable pair shared by the grid and every cell,
 * so at most one menu is open at a time.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.PopupMenu
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.extension.onLongPressed
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import kotlinx.collections.immutable.toImmutableList
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

/**
 * Draws one app as a 64dp rounded icon above a single-line white name; the caller's modifier gets
 * the vertical padding and carries all gestures.
 */
@Composable
fun AppItem(
    appItem: LauncherItem.AppItem,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // A null or empty store image URL falls back to the local icon file, so an app whose
    // storeImageUrl is "" loads iconFile instead; Coil crossfades the image in once it loads.
    val imageRequest = ImageRequest.Builder(context)
        .data(
            if (appItem.app.storeImageUrl.isNullOrEmpty()) {
                appItem.iconFile
            } else {
                appItem.app.storeImageUrl
            }
        )
        .crossfade(true)
        .build()

    Column(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description is set, so the name text below is the only label accessibility
        // services read for the cell.
        Image(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(16.dp))
                .size(64.dp),
            painter = rememberAsyncImagePainter(model = imageRequest),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Long names are cut to one line with an ellipsis, so every cell keeps the same height.
        Text(
            text = appItem.app.appName,
            style = OXOTheme.typography.body3,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Renders from its own state copy of apps rather than from the parameter, so drags can reorder
 * cells without the caller supplying a new list on every move.
 */
@Composable
fun AppsGrid(
    apps: ImmutableList<LauncherItem.AppItem>,
    modifier: Modifier = Modifier,
    onReorder: (List<LauncherItem.AppItem>) -> Unit = {},
    onDrag: (LauncherItem.AppItem, Float, Float) -> Unit = { _, _, _ -> },
    onAppClick: (LauncherItem.AppItem) -> Unit = {},
    onAppLongClick: (LauncherItem.AppItem) -> Unit = {},
    onAppDismiss: (LauncherItem.AppItem) -> Unit = {},
    onAppSelect: (LauncherItem.AppItem) -> Unit = {},
) {
    // Nothing below runs for an empty list, so in that case no grid, drag state or popup exists.
    if (apps.isEmpty()) {
        StatusScreen(
            title = stringResource(R.string.no_games_found),
            artwork = painterResource(R.drawable.ic_common_error),
            titleStyle = OXOTheme.typography.body2.copy(color = lightGrey),
            logoPaddingBottom = 16.dp,
        )
        return
    }

    // Mutable copy for drag operations
    val list = remember { mutableStateOf(apps) }

    // Whenever the caller passes a new apps list, the local copy is replaced, so the caller's list
    // wins over any local drag order.
    LaunchedEffect(apps) {
        list.value = apps
    }

    // onMove looks up both ends by package name, because list indices are offset from grid indices
    // by the header item at grid index 0. For example, with [A, B, C] and a move from A to C,
    // fromIdx is 0 and toIdx is 2. Removing A gives [B, C], and inserting at 2 gives [B, C, A]. If
    // either key is not found, the list is reassigned unchanged.
    val gridState = rememberReorderableLazyGridState(
        onMove = { from, to ->

            val newApplist = list.value.toMutableList()
            val fromIdx = list.value.indexOfFirst { it.app.pkgName == from.key }
            val toIdx = list.value.indexOfFirst { it.app.pkgName == to.key }

            if (toIdx != -1 && fromIdx != -1) {
                // removeAt runs before add, so toIdx names a slot in the shortened list. Moving C
                // to A in [A, B, C] removes C to give [A, B], then inserts at 0 to give [C, A, B].
                newApplist.add(toIdx, newApplist.removeAt(fromIdx))
            }
            list.value = newApplist.toImmutableList()
        },
        canDragOver = { item, _ ->
            // Only app items can be dragged over
            list.value.any { it.app.pkgName == item.key }
        },
        onDragEnd = { _, _ ->
            Analytics.logLauncherDragDone()
            onReorder(list.value)
        }
    )

    // Holds the app whose menu is open and the anchor the menu is positioned against; null means
    // no menu is open. Cells set it on long press, and every menu action or dismissal clears it.
    val popupAnchor = remember { mutableStateOf<Pair<LauncherItem.AppItem, PopupMenuAnchor>?>(null) }

    // The pair is destructured for the app, and the anchor is read again from the state; it is
    // non-null here because let only runs on a non-null value.
    popupAnchor.value?.let { (appItem, _) ->
        PopupMenu(
            anchor = requireNotNull(popupAnchor.value?.second),
            modifier = Modifier.width(IntrinsicSize.Max),
            onDismiss = { popupAnchor.value = null },
        ) {
            // Each of the four menu entries passes the anchored app to one of the grid's callbacks
            // and then closes the menu by clearing the shared state.
            PopupActionMenu(
                onRemove = {
                    onAppClick(appItem)
                    popupAnchor.value = null
                },
                onUninstall = {
                    onAppLongClick(appItem)
                    popupAnchor.value = null
                },
                onAppInfo = {
                    onAppDismiss(appItem)
                    popupAnchor.value = null
                },
                onAddShortcut = {
                    onAppSelect(appItem)
                    popupAnchor.value = null
                })
        }
    }

    // Adaptive(72.dp) fits as many columns as can each be at least 72dp wide and shares out the
    // leftover width. For example, a 360dp grid minus 24dp of side padding leaves 336dp, which
    // gives 4 columns of 84dp. The bottom padding leaves 96dp of empty scroll space after the last
    // row.
    LazyVerticalGrid(
        modifier = modifier.reorderable(gridState),
        state = gridState.gridState,
        columns = GridCells.Adaptive(72.dp),
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // This empty full-width item takes the first row. Its key is not a package name, so
        // canDragOver rejects it as a drop target.
        item(
            span = { GridItemSpan(maxLineSpan) },
        ) {
        }

        // Items are keyed by package name, the same key that onMove and canDragOver compare
        // against, so package names must be unique within the list. Each cell receives onDrag as
        // its tap handler, so onDrag is called with the tapped cell's centre.
        items(
            items = list.value,
            key = { it.app.pkgName }
        ) { appItem ->
            ReorderableItem(gridState, appItem.app.pkgName) { isDragging ->
                AppItemContent(appItem, gridState, popupAnchor, onDrag)
            }
        }
    }
}

/**
 * One draggable cell: a long press anchors the action menu on it, and a tap, while no menu is
 * open, reports the app with the centre of the cell in window coordinates.
 */
@Composable
private fun AppItemContent(
    appItem: LauncherItem.AppItem,
    gridState: ReorderableLazyGridState,
    popupAnchor: MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>?>,
    onClick: (LauncherItem.AppItem, Float, Float) -> Unit,
) {
    // Updated on every layout pass, and null until the cell is first placed.
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The long-press handler only opens the menu once coordinates are known, because the anchor is
    // built from them.
    AppItem(
        appItem,
        Modifier
            .fillMaxWidth()
            .detectReorderAfterLongPress(gridState)
            .onGloballyPositioned { coordinates.value = it }
            .onLongPressed { coordinates.value?.let { popupAnchor.value = appItem to PopupMenuAnchor(it) } }
            .onClickNoConsume {
                // The centre in window pixels is the top-left position plus half the size; for
                // example, a cell at (100, 200) sized 72×96 gives (136, 248). Before the first
                // layout the centre falls back to Offset.Zero.
                val center = coordinates.value?.let {
                    it.positionInWindow() + Offset(it.size.width / 2f, it.size.height / 2f)
                } ?: Offset.Zero
                // A tap is not reported while any menu is open, so tapping a cell at that time
                // does not call onClick.
                if (popupAnchor.value == null) onClick(appItem, center.x, center.y)
            }
    )
}

/**
 * Four full-width, 32dp rows of centred black text, each forwarding its click unchanged; the
 * caller supplies the behaviour.
 */
@Composable
private fun PopupActionMenu(
    modifier: Modifier = Modifier,
    onRemove: () -> Unit = {},
    onUninstall: () -> Unit = {},
    onAppInfo: () -> Unit = {},
    onAddShortcut: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // clickable comes before padding so the ripple and touch area cover the whole row, and
        // wrapContentHeight then centres the text vertically within the 32dp height.
        Text(
            text = stringResource(R.string.string_remove_this_app),
            style = OXOTheme.typography.body3,
            color = oxoBlack,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Black),
                    onClick = onRemove
                )
                .padding(horizontal = 16.dp)
                .wrapContentHeight(Alignment.CenterVertically),
        )
        // Same layout as the row above. Each row remembers its own interaction source, so pressing
        // one row shows no ripple on another.
        Text(
            text = stringResource(R.string.string_uninstall_this_app),
            style = OXOTheme.typography.body3,
            color = oxoBlack,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Black),
                    onClick = onUninstall
                )
                .padding(horizontal = 16.dp)
                .wrapContentHeight(Alignment.CenterVertically),
        )
        Text(
            text = stringResource(R.string.string_app_info),
            style = OXOTheme.typography.body3,
            color = oxoBlack,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Black),
                    onClick = onAppInfo
                )
                .padding(horizontal = 16.dp)
                .wrapContentHeight(Alignment.CenterVertically),
        )
        Text(
            text = stringResource(R.string.add_shortcut),
            style = OXOTheme.typography.body3,
            color = oxoBlack,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = Color.Black),
                    onClick = onAddShortcut
                )
                .padding(horizontal = 16.dp)
                .wrapContentHeight(Alignment.CenterVertically),
        )
    }
}
