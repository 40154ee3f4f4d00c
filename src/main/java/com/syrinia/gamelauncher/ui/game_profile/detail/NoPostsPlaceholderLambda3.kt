package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

/**
 * Placeholder with an action button. Its click callback does nothing.
 */
internal object NoPostsPlaceholderLambda3 {
    val content: @Composable () -> Unit =
        {
            NoPostsPlaceholderWithAction(
                description = "還沒有人發文哦!跟大家分享一下吧~",
                actionText = "前往發表",
                onAction = {
                }
            )
        }
}
