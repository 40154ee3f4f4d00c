package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.applovin.impl.adview.h0_2
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

val ToolbarHeight: Dp = 60.dp

@Composable
fun GameProfileContent(
    gameInfo: GameInfo,
    players: ImmutableList<UserItemUiModel>,
    lastPlayedTime: Long?,
    installStatus: InstallStatus,
    onPlayClick: (GameInfo) -> Unit,
    onFollowClick: (GameInfo) -> Unit,
    onListClick: (GameInfo) -> Unit,
    onMediaBannerClick: (initialPosition: Int) -> Unit,
    onDescriptionClick: () -> Unit,
    collapseProgress: () -> Float,
) {
    // Stays 0 until the first layout pass reports a size, so the first frame is drawn with no
    // shift.
    var headerHeightPx by remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .padding(top = ToolbarHeight)
            .onSizeChanged { size -> headerHeightPx = size.height }
            .scrollable(
                rememberScrollableState { delta -> 0f },
                Orientation.Vertical
            )
            .graphicsLayer {
                // Shift the content by the collapse progress of its measured height.
                val p = collapseProgress()
                // With a progress of 0.5 and a measured height of 800px, the content moves down by
                // 400px.
                translationY = p * headerHeightPx
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The carousel appears only when there is a video or at least one image. A null video with
        // an empty image list leaves it out entirely.
        if (gameInfo.video != null || gameInfo.imageUrls.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                val onMediaBannerClickLambda = remember(
                    gameInfo,
                    onMediaBannerClick
                ) { onMediaBannerClick }
                GameBannerCarousel(
                    video = gameInfo.video,
                    imageUrls = gameInfo.imageUrls.toPersistentList(),
                    onActiveBanner = onMediaBannerClickLambda
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            GameInfoRow(
                info = gameInfo,
                status = installStatus,
                onPlayClick = onPlayClick,
                onFollowClick = onFollowClick
            )

            // The developer line needs both a web game and a non-null developer. Otherwise neither
            // the line nor its gap is added.
            if (gameInfo.gameType == GameType.WebGame) {
                val developer = gameInfo.developer
                if (developer != null) {
                    h0_2.a(12, Modifier)
                    Text(
                        stringResource(R.string.format_game_developer, developer),
                        style = OXOTheme.typography.body3,
                        color = lightGrey,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // An empty player list drops the row together with its gap.
            if (players.isNotEmpty()) {
                h0_2.a(12, Modifier)
                PlayerCountRow(
                    list = players,
                    lastPlayedTime = lastPlayedTime,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(darkenBlack)
                        .clickable { onListClick(gameInfo) }
                )
            }

            // The description block is shown only while the game is not installed.
            if (installStatus == InstallStatus.NotInstalled) {
                h0_2.a(12, Modifier)
                GameInfoBlock(
                    gameInfo,
                    onDescriptionClick = onDescriptionClick
                )
            }

            if (gameInfo.tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                GameTags(
                    tags = gameInfo.tags.toPersistentList()
                )
            }
        }
    }
}
