/*
 * Renders a full-width loading screen as a lazy-list item, with one shared instance in the
 * companion.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import androidx.compose.foundation.layout.fillMaxWidth

class LoadingItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // stringResource is read during composition, so the text follows the current locale.
        LoadingScreen(
            text = stringResource(R.string.string_loading),
            modifier = Modifier.fillMaxWidth()
        )
    }

    companion object {
        @JvmField
        val instance = LoadingItem()
    }
}
