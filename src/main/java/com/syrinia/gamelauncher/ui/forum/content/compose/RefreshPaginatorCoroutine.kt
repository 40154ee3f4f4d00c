/*
 * Asks the model's comment paginator to refresh, suspending until that call returns.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal suspend fun refreshPaginatorCoroutine(
    model: PostDetailViewModel
) {
    model.commentPaginator.refresh()
}
