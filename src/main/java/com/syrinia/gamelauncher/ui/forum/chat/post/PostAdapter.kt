/*
 * Paging adapter for chat posts that creates each PostViewHolder with the like cache and binds it
 * with the post and both click callbacks.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache

class PostAdapter(private val postClick: (ChatPost) -> Unit,
                  private val likeClick: (Boolean, Long, String, Int) -> Unit,
    private val likeChangeCache: LikeChangeCache
) :
        PagingDataAdapter<ChatPost, PostViewHolder>(POST_COMPARATOR) {

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded, and that null is passed to
        // bind unchanged.
        holder.bind(getItem(position), postClick, likeClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(parent, likeChangeCache)
    }

    companion object {
        /**
         * Items match by id and contents by equals, so a post that keeps its id but changes fields
         * is rebound in place.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ChatPost>() {
            override fun areContentsTheSame(oldItem: ChatPost, newItem: ChatPost): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ChatPost, newItem: ChatPost) =
                    oldItem.id == newItem.id

            // Returning null gives no partial payload, so a changed item is rebound in full.
            override fun getChangePayload(oldItem: ChatPost, newItem: ChatPost): Any? = null
        }
    }
}
