/*
 * Passes a refresh request to the paginator, suspending until its refresh call returns.
 */
package com.syrinia.gamelauncher.ui.reels

internal suspend fun ReelsViewModel.refreshPaginator() {
    paginator.refresh()
}
