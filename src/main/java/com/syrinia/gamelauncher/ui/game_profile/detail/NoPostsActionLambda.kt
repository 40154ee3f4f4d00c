/*
 * Shows the action placeholder with hard-coded text and a no-op click handler.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal val NoPostsActionLambda: @Composable () -> Unit = {
    NoPostsPlaceholderWithAction("還沒有人發文哦!跟大家分享一下吧~", "前往發表", {})
}
