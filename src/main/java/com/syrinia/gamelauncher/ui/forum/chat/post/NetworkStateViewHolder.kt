/*
 * Shows a paging load state as a list row. It displays a progress bar while loading, and a retry
 * button plus optional error text on failure. The retry callback is wired once at construction, so
 * binding a new state only toggles visibility and text.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.LayoutNetworkStateBinding

class NetworkStateViewHolder(
        parent: ViewGroup,
        private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_network_state, parent, false)
) {
    private val binding = LayoutNetworkStateBinding.bind(itemView)
    private val progressBar = binding.progressBar
    private val errorMsg = binding.errorMsg
    private val retryButton = binding.retryButton
            .also {
                it.setOnClickListener {
                    retryCallback()
                }
            }


    fun bindTo(loadState: LoadState) {
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // The message view appears only for an Error whose throwable has a non-blank message. For
        // a NotLoading state every view in the row is hidden.
        errorMsg.visibility = if (!(loadState as? LoadState.Error)?.error?.message.isNullOrBlank()) View.VISIBLE else View.GONE
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }
}
