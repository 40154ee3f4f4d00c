package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen

// List item shown while comments are loading.
internal val LoadingItemLambda: @Composable LazyItemScope.() -> Unit = {
    LoadingScreen(
        text = stringResource(R.string.string_loading),
        modifier = Modifier.fillParentMaxWidth()
    )
}
