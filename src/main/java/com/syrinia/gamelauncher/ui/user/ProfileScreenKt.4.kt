package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

@Composable
fun ProfileBackgroundInfo(
    modifier: Modifier = Modifier,
    minHeight: Dp,
    alpha: Float,
    profile: UserProfile?,
    onFriendshipClick: (FriendshipType) -> Unit,
    content: @Composable () -> Unit = {},
) {
    // Alpha is raised to the fifth power so the block fades out much faster than the raw value,
    // e.g. 0.5 becomes about 0.03 and 0.8 about 0.33; missing counts show as 0.
    Layout(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { this.alpha = alpha.pow(5) },
        content = {
            followingAndFanCounts(
                modifier = Modifier.padding(start = 20.dp, bottom = 16.dp),
                followingCount = profile?.followingCount ?: 0,
                fansCount = profile?.fansCount ?: 0,
                onFriendshipClick = onFriendshipClick,
            )

            content()
        }
    ) { ms, cts ->
        val p0 = ms[0].measure(cts)
        // When content emits nothing, the second child is null and adds no height.
        val p1 = ms.getOrNull(1)?.measure(cts)
        // The first child is at least minHeight tall; the optional second child is stacked below it.
        val height = max(minHeight.toPx().roundToInt(), p0.height) + (p1?.height ?: 0)
        // The width is always the full incoming maximum width.
        layout(cts.maxWidth, height) {
            PlaceFooterLayout(height, p0, p1)
        }
    }
}

@Composable
fun ProfileTabRow(
    pagerState: PagerState,
    hasActivityRedDot: Boolean,
    onTabClick: (Int) -> Unit = {},
) {
    // The tab list is rebuilt only when the red-dot flag changes, so recomposition keeps the same
    // instance otherwise.
    val tabs = remember(hasActivityRedDot) {
        persistentListOf(
            TabProps(
                R.string.string_about
            ),
            TabProps(
                R.string.activity, hasActivityRedDot
            )
        )
    }
    CommonTabRow(
        tabs = tabs,
        pagerState = pagerState,
        onTabClick = onTabClick,
        containerColor = Color.Transparent
    )
}
