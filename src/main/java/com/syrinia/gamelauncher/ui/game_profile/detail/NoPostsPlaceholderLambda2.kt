/*
 * Renders the NoPostsPlaceholder empty state with the ic_youtube_bw drawable and the same fixed
 * description as the chat variant.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal object NoPostsPlaceholderLambda2 {
    val content: @Composable () -> Unit =
        {
            NoPostsPlaceholder(
                painter = painterResource(
                    id = R.drawable.ic_youtube_bw
                ),
                description = "暫時沒有內容哦!"
            )
        }
}
