/*
 * Renders a play-history tab, with a one-line summary of total play time and game count above a
 * paged list of per-app history rows. HistoryTabContent launches collectPagingData and
 * collectLoadState on the given LazyPagingItems. It then reads the refresh and append load states
 * to choose one of four screens: loading, error with retry, empty, or the list. HistoryList keys
 * each row and hands it to HistoryItem, which picks an icon source by priority and shows the name,
 * play count and duration.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.oxo_play.OXOLabelIcon
import com.syrinia.gamelauncher.utils.AppUtils
import com.syrinia.gamelauncher.utils.TimeUtils
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import androidx.compose.foundation.lazy.items

@Composable
fun HistoryTabContent(items: LazyPagingItems<AppHistory>?, historySummary: GroupedPlayHistorySummary) {
    // A null items draws nothing at all, not even the summary row.
    items ?: return

    Column(modifier = Modifier.fillMaxSize()) {
        Summary(historySummary)

        // Each LaunchedEffect runs in its own coroutine, so a collector that keeps suspending does
        // not hold up the other; keying on items restarts both when a different instance is
        // passed.
        LaunchedEffect(key1 = items) {
            items.collectPagingData()
        }

        LaunchedEffect(key1 = items) {
            items.collectLoadState()
        }

        when {
            // The branches are checked in order, so a loading refresh wins over everything else,
            // and the empty screen is only reached when refresh is neither loading nor failed.
            items.loadState.refresh is LoadState.Loading -> {
                // 占位图
                LoadingScreen(
                    text = stringResource(id = R.string.prepare_history),
                    style = OXOTheme.typography.h4.copy(fontSize = 12.sp)
                )
            }
            items.loadState.refresh is LoadState.Error -> {
                // The retry button calls items.retry(); this screen stays up while the refresh
                // state remains Error.
                ErrorStatusScreen(
                    paddingVertical = 0.1f,
                    onRefresh = {
                        items.retry()
                    }
                )
            }
            // Empty needs both the end of pagination and zero items; for example, zero items while
            // append is still loading falls through to the list, which then draws no rows.
            items.loadState.append is LoadState.NotLoading
                    && (items.loadState.append as LoadState.NotLoading).endOfPaginationReached
                    && items.itemCount == 0  -> {
                // 没有数据
                StatusScreen(
                    title = stringResource(id = R.string.string_no_history_yet_today_tip),
                    titleStyle = OXOTheme.typography.body2.copy(Color.White),
                    artwork = painterResource(id = R.drawable.ic_placeholder)
                )
            }

            else -> {
                HistoryList(items)
            }
        }
    }
}

@Composable
fun Summary(
    summary: GroupedPlayHistorySummary
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_history),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(20.dp),
            tint = Color.White
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The play time goes through the same formatter used for each row's duration, and then
        // fills the summary string together with the game count.
        val formatPlayTime = TimeUtils.formatMilliSeconds(summary.playTime)
        val playSummary = stringResource(
            id = R.string.history_play_summary,
            formatPlayTime,
            summary.gameCount
        )
        Text(
            text = playSummary,
            color = Color.White,
            style = OXOTheme.typography.body2,
        )
    }
}

@Composable
fun HistoryList(
    histories: LazyPagingItems<AppHistory>
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 12.dp)
    ) {
        // The row key is the package name from peek when it returns a row, otherwise the index
        // itself.
        items(
            histories.itemCount,
            key = { index ->
                histories.peek(index)?.pkgName ?: index
            }
        ) { index ->
            val history = histories[index] ?: return@items
            HistoryItem(history)
        }
    }
}

@Composable
fun HistoryItem(
    history: AppHistory
) {
    // The first non-empty source wins. With an empty storeImageUrl and a non-empty appIconPath,
    // the path is used; if both are empty, the installed package's icon comes from AppUtils.
    val iconResource = when {
        history.storeImageUrl.isNotEmpty() -> history.storeImageUrl
        history.appIconPath.isNotEmpty() -> history.appIconPath
        else -> AppUtils.getPackageIcon(LocalContext.current, history.pkgName)
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Web games draw the chosen source through OXOLabelIcon; every other app loads it with
        // Coil at 40dp, clipped to 10dp corners on a white background, with a crossfade.
        if (history.isOXOWebGame) {
            OXOLabelIcon(
                data = iconResource,
                size = 40.dp
            )
        } else {
            AsyncImage(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .size(40.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(iconResource)
                    .crossfade(true)
                    .build(),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // Weight 1f lets the name column take the leftover width, which pushes the duration text
        // to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = history.name,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = OXOTheme.typography.body2
            )

            Spacer(modifier = Modifier.height(6.dp))

            // The count is put in with String.format on the resolved string, not through
            // stringResource arguments.
            Text(
                text = stringResource(id = R.string.string_history_play_count).format(history.count),
                color = Color.White,
                style = OXOTheme.typography.body3
            )
        }

        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = TimeUtils.formatMilliSeconds(history.duration),
            color = Color.White,
            style = OXOTheme.typography.body3
        )
    }
}

/**
 * Both previews wrap an empty body in the theme, so they render nothing.
 */
@Preview
@Composable
fun PreviewHistorySingleScreen() {
    OXOTheme {
    }
}

@Preview
@Composable
fun PreviewHistorySingleScreenLoading() {
    OXOTheme {
    }
}
