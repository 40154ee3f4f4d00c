/*
 * RecyclerView helpers that set the bottom padding depending on whether the list is empty, and
 * scroll back to the top after a refresh.
 */
package com.syrinia.gamelauncher.utils.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.core.extension.toPx

/**
 * 添加底部间距，避免列表被FAB遮挡
 */
fun RecyclerView.addFabBottomOffset(isEmpty: Boolean) {
    if (isEmpty) {
        // Clears all four sides, not only the bottom.
        setPadding(0, 0, 0, 0)
    } else {
        // A height of 100 converted through toPx.
        val h = 100.toPx
        setPadding(0, 0, 0, h)
    }
}

/**
 * 当顶部条件通過後, 回到頂端
 */
fun RecyclerView.savePosWhenOriginalPosIsTop(loadState: CombinedLoadStates) {
    // Acts only once the refresh has finished, whether or not it produced items.
    if (loadState.refresh !is LoadState.NotLoading) return
    // canScrollVertically(-1) is false when the list is already at its top, so it stays pinned to
    // position 0.
    if (!canScrollVertically(-1)) scrollToPosition(0)
}
