/*
 * Renders the empty-comments placeholder at full width as a lazy-list item, since invoke extends
 * LazyItemScope, and the companion keeps one shared instance.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.comment.EmptyCommentsPlaceholder
import androidx.compose.foundation.layout.fillMaxWidth

class EmptyCommentsItem {


    @Composable
    operator fun LazyItemScope.invoke() {
        EmptyCommentsPlaceholder(Modifier.fillMaxWidth())
    }

    companion object {
        @JvmField
        val instance = EmptyCommentsItem()
    }

}
