package com.syrinia.gamelauncher.ui.forum.content.comment

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.syrinia.gamelauncher.ui.forum.chat.post.NetworkStateViewHolder

/**
 * Footer of the comment list: a spinner while the next page loads, and on failure the error with a
 * retry that asks the comment adapter for the page again.
 */
class CommentLoadStateAdapter(
    private val adapter: CommentAdapter
) : LoadStateAdapter<NetworkStateViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateViewHolder =
        NetworkStateViewHolder(parent) { adapter.retry() }
}
