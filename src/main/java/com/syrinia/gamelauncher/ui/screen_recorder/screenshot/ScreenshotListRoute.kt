/*
 * Shows a list of screenshots, held in a view model, as a pull-to-refresh grid and opens a pager
 * when one is tapped. ScreenshotListRoute starts a scan, collects the view model's state and
 * passes it to ScreenshotListScreen. That screen shows a loading view, an empty-state view or the
 * grid, and asks for media permission before a pull refresh. ItemGrid puts items from the last 24
 * hours ahead of older ones, and each tap reports the item's index in the full list.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * By default onRefresh runs the same scan as the initial load, so a pull refresh rescans unless a
 * caller passes another action.
 */
@Composable
fun ScreenshotListRoute(
    navigator: ScreenshotListNavigator,
    viewModel: ScreenshotViewModel = hiltViewModel(),
    onRefresh: () -> Unit = { viewModel.scanScreenshotList() },
) {

    // The Unit key makes this run once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.scanScreenshotList()
    }

    // The collection is lifecycle-aware, so state stops updating while the screen is below the
    // STARTED state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // onClearTag is kept in remember so the same lambda instance survives recompositions; it
    // clears the selection by passing null to onGameTagSelect.
    ScreenshotListScreen(
        state = state,
        onOpenPager = navigator::openScreenshotPager,
        onScan = viewModel::scanScreenshotList,
        onRefresh = onRefresh,
        onTagSelect = viewModel::onGameTagSelect,
        onClearTag = remember { { viewModel.onGameTagSelect(null) } }
    )
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
@Composable
internal fun ScreenshotListScreen(
    state: ScreenshotState,
    onOpenPager: (gameId: String?, initialIndex: Int) -> Unit = { _, _ -> },
    onScan: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onTagSelect: (GameTag) -> Unit = {},
    onClearTag: () -> Unit = {},
) {

    // The result callback starts a scan only when every requested permission was granted. A
    // partial grant or a denial does nothing further.
    val mediaPermission = rememberMultiplePermissionsState(
        permissions = PermissionHelper.getMediaRWPermission(),
        onPermissionsResult = { perms ->
            if (perms.all { it.value }) {
                onScan()
            }
        }
    )

    // The loading view takes priority over everything else, so neither refresh layout is shown
    // while initializing.
    if (state.isInitializing) {
        LoadingScreen(stringResource(id = R.string.string_loading))
    } else {
        // The empty state still sits inside a refresh layout, so pulling down works even with
        // nothing to show. Its retry button calls onRefresh directly, without the permission check
        // that the pull gesture makes.
        if (state.photoList.isEmpty()) {
            SwipeRefreshLayout(
                refreshing = state.isRefreshing,
                onRefresh = {
                    if (mediaPermission.allPermissionsGranted) {
                        onRefresh()
                    } else {
                        mediaPermission.launchMultiplePermissionRequest()
                    }
                },
                dragMultiplier = 1.5f,
                indicator = {
                    CircularProgressIndicator()
                },
                content = {
                    BoxWithConstraints {
                        StatusScreen(
                            modifier = Modifier.align(Alignment.Center),
                            title = stringResource(id = R.string.no_screenshot),
                            actionText = stringResource(id = R.string.retry),
                            actionCallback = onRefresh
                        )
                    }
                }
            )
        } else {
            // Providing null switches off the built-in overscroll effect for everything inside
            // this block.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                SwipeRefreshLayout(
                    refreshing = state.isRefreshing,
                    onRefresh = {
                        if (mediaPermission.allPermissionsGranted) {
                            onRefresh()
                        } else {
                            mediaPermission.launchMultiplePermissionRequest()
                        }
                    },
                    dragMultiplier = 1.5f,
                    indicator = {
                        CircularProgressIndicator()
                    },
                    content = {
                        Column(modifier = Modifier.fillMaxSize()) {
                            // The pager receives no game id, only the tapped item's index.
                            ItemGrid(
                                photoList = state.photoList,
                                onItemClick = {
                                    onOpenPager(null, it)
                                }
                            )
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun ItemGrid(
    photoList: ImmutableList<ScreenshotItem>,
    onItemClick: (Int) -> Unit = {}
) {

    // The time is read on every recomposition, but the two filtered lists are remembered by
    // photoList alone. They are split using the time when the list last changed. An item that was
    // 23 hours old stays in the recent group until photoList changes.
    val currTime = ZonedDateTime.now()

    val recentPhotoList = remember(photoList) {
        photoList.filter {
            val duration =
                Duration
                    .between(it.dateAdded.toZonedDateTime(), currTime)
            // toHours truncates, so an item 23h59m old still counts as recent. A dateAdded in the
            // future gives a negative duration and also counts as recent.
            duration.toHours() < 24
        }
    }

    // This is the exact complement of the recent filter, so every item appears in exactly one
    // group, with recent items drawn first.
    val olderPhotoList = remember(photoList) {
        photoList.filter {
            val duration =
                Duration
                    .between(it.dateAdded.toZonedDateTime(), currTime)
            duration.toHours() >= 24
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Adaptive(100.dp),
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = 20.dp,
            top = 8.dp,
            end = 20.dp,
            bottom = 20.dp,
        ),
        verticalArrangement = Arrangement
            .spacedBy(10.dp),
        horizontalArrangement = Arrangement
            .spacedBy(10.dp)
    ) {

        // The pager is opened at the item's position in the full list
        items(recentPhotoList) { item ->
            ScreenshotItem(item) {
                // indexOf searches the whole list and compares with equals, so equal items all map
                // to the first match. Example: photoList [A (30h old), B (2h old)] is shown as B
                // then A, and tapping B sends index 1.
                onItemClick(photoList.indexOf(item))
            }
        }
        items(olderPhotoList) { item ->
            ScreenshotItem(item) {
                onItemClick(photoList.indexOf(item))
            }
        }
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun LazyGridItemScope.ScreenshotItem(
    item: ScreenshotItem,
    onClick: () -> Unit,
) {
    // animateItemPlacement animates a cell to its new position when the lists are regrouped or
    // reordered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .animateItemPlacement(),
        contentAlignment = Alignment.Center
    ) {


        // The loading placeholder and the error image are the same drawable. aspectRatio(1f) keeps
        // every cell square and Crop fills it. Because clickable comes after clip, the touch
        // feedback stays inside the rounded corners.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(item.uri)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f / 1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick() }
                .background(almostBlack),
            placeholder = painterResource(id = R.drawable.ic_cat_darkgray),
            error = painterResource(id = R.drawable.ic_cat_darkgray),
            contentScale = ContentScale.Crop
        )

    }
}
