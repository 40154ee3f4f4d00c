package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.oxo_play.OXOLabelIcon

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

// This file holds part of the game profile screen: the toolbar height, the tab row
// that switches between highlights, posts and videos, and the toolbar with the game header.
private val ToolbarHeight = 60.dp

@Composable
private fun GameProfileTabRow(
    selectedTabs: PagerState,
    tabs: ImmutableList<GameProfileTab>
) {
    CommonTabRow(
        tabs = tabs.map {
            // The when is exhaustive, so a new GameProfileTab value needs its own branch here.
            when (it) {
                GameProfileTab.HIGHLIGHT -> {
                    TabProps(
                        R.string.highlights
                    )
                }
                GameProfileTab.POST -> {
                    TabProps(
                        R.string.game_profile_tab_post
                    )
                }
                GameProfileTab.VIDEO -> {
                    TabProps(
                        R.string.game_profile_tab_youtube
                    )
                }
            }
        }.toPersistentList(),
        selectedTabIndex = selectedTabs,
    )
}

@Composable
fun GameProfileToolbar(
    gameName: String = "",
    gameUrl: String? = null,
    gameType: GameType= GameType.Android,
    fraction: Float= 0.0f,
    navigateUp: () -> Unit,
    onLeaderboardClick: () -> Unit
) {
    // Fades and shrinks the game icon as fraction rises: clamped to 0 up to fraction ≈ 0.286 (0.4
    // / 1.4), then 0.5 → 0.3 and 1.0 → 1.0. There is no upper clamp, so a fraction above 1 gives
    // alpha above 1.
    val alpha = (1.4f * fraction - 0.4f).coerceAtLeast(0f)

    // zIndex 1 draws the bar above siblings left at the default 0.
    CommonAppBar(
        modifier = Modifier.zIndex(1f),
        leading = {
            Row (
                Modifier
                    .padding(end = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Web games draw their icon through OXOLabelIcon; every other type loads gameUrl
                // directly. Both scale with alpha.
                if(gameType==GameType.WebGame){
                    OXOLabelIcon(
                        imageUrl =  gameUrl,
                        size = 40.dp*alpha,
                        elevation = (-0.2).dp,
                    )
                }else{
                    // At alpha 0 this image has zero size, so together with the scaled spacer the
                    // game name sits right at the leading edge.
                    AsyncImage(
                        model = ImageRequest.Builder(
                            LocalContext.current
                        ).data(gameUrl).apply {
                            this.crossfade(true)
                        }.build(),
                        contentDescription = null,
                        modifier = Modifier
                            .graphicsLayer { this.alpha = alpha }
                            .size(40.dp * alpha)
                            .clip(RoundedCornerShape(8.dp * alpha))
                    )
                }
                // Scales with alpha so the gap collapses along with the icon.
                Spacer(modifier = Modifier.width(16.dp *alpha))
                // Takes all remaining width and ellipsizes on one line, which keeps the
                // leaderboard icon on screen for long names.
                Text(
                    modifier = Modifier.weight(1f),
                    text = gameName,
                    color = Color.White,
                    maxLines = 1,
                    style = OXOTheme.typography.h2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_leaderboard),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable { onLeaderboardClick() }
                )

            }
        },
        navigateUp = navigateUp,
        height = ToolbarHeight
    )
}
