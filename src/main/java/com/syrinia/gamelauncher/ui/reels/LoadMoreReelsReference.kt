/*
 * No-argument function object that calls the view model's loadMore.
 */
package com.syrinia.gamelauncher.ui.reels

class LoadMoreReelsReference(private val model: ReelsViewModel) : () -> Unit {
    override fun invoke() {
        model.loadMore()
    }
}
