/*
 * Renders four sample post cards in a vertically scrolling column, each built from fake user, game
 * and post data. Every callback given to PostItem is a no-op, so taps and presses run but change
 * nothing, and pressing stays enabled. No state is shared or hoisted between the cards. Each
 * GamePost is rebuilt whenever this composable recomposes.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.community.PostItem

@Composable
fun PostListLambda() {
    // Because the column scrolls, the four cards can be taller than the screen without being
    // clipped.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two-argument navigation lambdas ignore both parameters through underscores. Their
        // parameter types come from PostItem's signature, not from this call.
        PostItem(
            item = GamePost(
                user = UserProfile.fake(),
                game = GameInfo.fake(),
                post = GamePostEntity.fake()
            ),
            onNavigateUserProfile = {},
            onNavigateCommunity = { _, _ -> },
            onToggleLike = {},
            openLikesDialog = {},
            onToggleFollow = { },
            onReport = {},
            onNavigateGameUser = { _, _ -> },
            onDownload = {},
            onShare = {},
            isPressEnabled = true
        )
        // Spacers of 10.dp sit only between cards, so four cards get three gaps and no trailing
        // space.
        Spacer(Modifier.height(10.dp))
        // Every card passes the same arguments. Changing a callback or the isPressEnabled flag
        // means editing all four calls to keep the cards consistent.
        PostItem(
            item = GamePost(
                user = UserProfile.fake(),
                game = GameInfo.fake(),
                post = GamePostEntity.fake()
            ),
            onNavigateUserProfile = {},
            onNavigateCommunity = { _, _ -> },
            onToggleLike = {},
            openLikesDialog = {},
            onToggleFollow = { },
            onReport = {},
            onNavigateGameUser = { _, _ -> },
            onDownload = {},
            onShare = {},
            isPressEnabled = true
        )
        Spacer(Modifier.height(10.dp))
        PostItem(
            item = GamePost(
                user = UserProfile.fake(),
                game = GameInfo.fake(),
                post = GamePostEntity.fake()
            ),
            onNavigateUserProfile = {},
            onNavigateCommunity = { _, _ -> },
            onToggleLike = {},
            openLikesDialog = {},
            onToggleFollow = { },
            onReport = {},
            onNavigateGameUser = { _, _ -> },
            onDownload = {},
            onShare = {},
            isPressEnabled = true
        )
        Spacer(Modifier.height(10.dp))
        // No spacer follows the last card, so the column ends flush with its content.
        PostItem(
            item = GamePost(
                user = UserProfile.fake(),
                game = GameInfo.fake(),
                post = GamePostEntity.fake()
            ),
            onNavigateUserProfile = {},
            onNavigateCommunity = { _, _ -> },
            onToggleLike = {},
            openLikesDialog = {},
            onToggleFollow = { },
            onReport = {},
            onNavigateGameUser = { _, _ -> },
            onDownload = {},
            onShare = {},
            isPressEnabled = true
        )
    }
}
