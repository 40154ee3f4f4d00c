/*
 * Renders the no-posts placeholder with the ic_youtube_bw drawable and the chat variant's
 * hard-coded message.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.syrinia.gamelauncher.R

internal val NoPostsYouTubeIconLambda: @Composable () -> Unit = {
    NoPostsPlaceholder(
        painterResource(R.drawable.ic_youtube_bw), "暫時沒有內容哦!"
    )
}
