/*
 * Renders the no-posts placeholder with the chat drawable and a hard-coded message, taking no
 * parameters.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.syrinia.gamelauncher.R

internal val NoPostsIconLambda: @Composable () -> Unit = {
    NoPostsPlaceholder(
        painterResource(R.drawable.ic_chat), "暫時沒有內容哦!"
    )
}
