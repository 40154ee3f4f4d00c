/*
 * Shows NoPostsPlaceholder as a lazy list item, with the ic_youtube_bw drawable and the no_content
 * string. Both resources are resolved each time this composes.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.game_profile.detail.NoPostsPlaceholder

@Composable
fun LazyItemScope.NoPostsLambda() {
    NoPostsPlaceholder(
        painter = painterResource(R.drawable.ic_youtube_bw),
        description = stringResource(R.string.no_content)
    )
}
