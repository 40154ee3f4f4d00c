package com.syrinia.gamelauncher.ui.forum.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fed only by the whole-number filter in ForumRoute.
 */
class PageChangeCollector(private val model: ForumViewModel) : FlowCollector<Float> {
    /**
     * toInt truncates, so 1.0 maps to page 1.
     */
    override suspend fun emit(value: Float) {
        // value is a whole page position of the pager
        model.onPageChange(value.toInt())
    }
}
