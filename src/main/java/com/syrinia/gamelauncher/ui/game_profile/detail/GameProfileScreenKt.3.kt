package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.collections.immutable.ImmutableList
import me.onebone.toolbar.CollapsingToolbarScaffoldState

@Composable
fun VerticalDivider() {
    // The outer box is at least 5dp wide and centres the 1dp line, leaving 2dp of space on each
    // side.
    Box(modifier = Modifier.widthIn(min = 5.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(1.dp, 16.dp)
                .background(deepGray)
        )
    }
}

/**
 * onPageSelected is handed to the content as onVideoClick, so video clicks reach the caller as a
 * page index.
 */
@Composable
fun CollapsingProfileHeader(
    gameInfo: GameInfo,
    users: ImmutableList<UserItemUiModel>,
    timestamp: Long?,
    installStatus: InstallStatus,
    scaffoldState: CollapsingToolbarScaffoldState,
    onDownloadClick: (GameInfo) -> Unit,
    onPlayClick: (GameInfo) -> Unit,
    onSubscribeClick: (GameInfo) -> Unit,
    onBackClick: () -> Unit,
    onPageSelected: (Int) -> Unit,
    onShareClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // The toolbar alpha and the content's fraction are both 1f - progress, so they always move in
    // step: at progress 0.25 both receive 0.75.
    val progress = scaffoldState.toolbarState.progress

    // ✅ Toolbar
    GameProfileToolbar(
        gameName = gameInfo.name,
        gameIcon = gameInfo.icon,
        gameType = gameInfo.gameType,
        toolbarContentAlpha = 1f - progress,
        onBackClick = onBackClick,
        onMoreClick = onMoreClick
    )

    // Re-created only when the toolbar progress changes
    val fractionProvider = remember(progress) { { 1f - progress } }

    // ✅ Content
    GameProfileContent(
        gameInfo = gameInfo,
        users = users,
        timestamp = timestamp,
        installStatus = installStatus,
        onDownloadClick = onDownloadClick,
        onPlayClick = onPlayClick,
        onSubscribeClick = onSubscribeClick,
        onVideoClick = onPageSelected,
        onShareClick = onShareClick,
        onFractionChanged = fractionProvider
    )
}
