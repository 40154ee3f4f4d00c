package com.syrinia.gamelauncher.ui.forum.chat.post

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer of a post list: a spinner while the next page loads, and on failure the error with a
 * retry that asks the post adapter for the page again.
 */
class PostLoadStateAdapter(
    private val adapter: PostAdapter
) : LoadStateAdapter<NetworkStateViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateViewHolder =
        NetworkStateViewHolder(parent) { adapter.retry() }
}
