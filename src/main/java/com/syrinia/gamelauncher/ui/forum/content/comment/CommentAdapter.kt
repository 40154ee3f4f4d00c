/*
 * Feeds paged ChatComment items into CommentHolder rows. Each new holder gets both callbacks. bind
 * receives getItem's result, which is null for a placeholder.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

class CommentAdapter(
    private val onReport: (View, ChatComment) -> Unit,
    private val onCommentClick: ((ChatComment) -> Unit)? = null
) : PagingDataAdapter<ChatComment, CommentHolder>(COMMENT_COMPARATOR) {
    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        return CommentHolder(
            parent,
            onReport,
            onCommentClick
        )
    }

    companion object {
        /**
         * Rows match by id. A matched row is rebound only when some field differs, since data
         * class equality compares every constructor property.
         */
        val COMMENT_COMPARATOR = object : DiffUtil.ItemCallback<ChatComment>() {
            override fun areItemsTheSame(oldItem: ChatComment, newItem: ChatComment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChatComment, newItem: ChatComment): Boolean {
                return oldItem == newItem
            }

            // With no payload, a changed row gets a full bind instead of a partial update.
            override fun getChangePayload(oldItem: ChatComment, newItem: ChatComment): Any? {
                return null
            }
        }
    }
}
