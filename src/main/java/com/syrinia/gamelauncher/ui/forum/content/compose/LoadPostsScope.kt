/*
 * Launches the post fetch and the comment refresh as two concurrent coroutines in the given scope.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun loadPostsScope(
    model: PostDetailViewModel,
    scope: CoroutineScope
) {
    scope.launch { fetchPostCoroutine(model) }
    scope.launch { refreshPaginatorCoroutine(model) }
}
