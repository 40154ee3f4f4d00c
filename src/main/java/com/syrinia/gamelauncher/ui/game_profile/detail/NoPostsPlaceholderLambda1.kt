/*
 * Renders the NoPostsPlaceholder empty state with the ic_chat drawable and a fixed description
 * string.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal object NoPostsPlaceholderLambda1 {
    /**
     * The painter is loaded with painterResource, so it must be called from composition, as it is
     * here.
     */
    val content: @Composable () -> Unit =
        {
            NoPostsPlaceholder(
                painter = painterResource(
                    id = R.drawable.ic_chat
                ),
                description = "暫時沒有內容哦!"
            )
        }
}
