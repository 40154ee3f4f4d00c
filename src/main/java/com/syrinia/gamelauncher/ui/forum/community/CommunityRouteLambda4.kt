/*
 * Supplies a lazy-list item that only renders the empty-posts placeholder composable.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val CommunityRouteLambda4: @Composable LazyItemScope.() -> Unit = {
    EmptyPostsPlaceholder()
}
