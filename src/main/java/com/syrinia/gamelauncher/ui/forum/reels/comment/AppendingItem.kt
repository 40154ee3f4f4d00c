/*
 * Renders the appending indicator as a lazy-list item, with one shared instance kept in the
 * companion.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.AppendingIndicator

class AppendingItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        AppendingIndicator()
    }

    companion object {
        @JvmField
        val instance = AppendingItem()
    }
}
