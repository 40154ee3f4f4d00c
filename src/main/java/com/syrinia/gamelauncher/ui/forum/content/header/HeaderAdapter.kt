/*
 * Shows one chat post as a single-row RecyclerView header. It passes the like and comment
 * callbacks and the cache on to HeaderPostViewHolder, and calls onHeaderVisible when that row
 * attaches to or leaves the window.
 */
package com.syrinia.gamelauncher.ui.forum.content.header

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost

class HeaderAdapter constructor(
  private val chatPost: ChatPost?,
  private val likeClick: (Boolean, Long, String) -> Unit,
  private val commentClick: (ChatPost) -> Unit,
  private val onHeaderVisible: (Boolean) -> Unit,
  private val likeChangeCache: LikeChangeCache
) : RecyclerView.Adapter<HeaderPostViewHolder>() {

  override fun onBindViewHolder(holder: HeaderPostViewHolder, position: Int) {
    holder.bind(chatPost)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderPostViewHolder {
    return HeaderPostViewHolder(parent, likeClick, commentClick, likeChangeCache)
  }

  /**
   * There is only one row, so attaching any holder means the header itself has come onto the
   * screen.
   */
  override fun onViewAttachedToWindow(holder: HeaderPostViewHolder) {
    super.onViewAttachedToWindow(holder)
    onHeaderVisible(true)
  }

  override fun onViewDetachedFromWindow(holder: HeaderPostViewHolder) {
    super.onViewDetachedFromWindow(holder)
    onHeaderVisible(false)
  }

  /**
   * Always one row, even when chatPost is null; bind then returns early and leaves the inflated
   * layout as it is.
   */
  override fun getItemCount() = 1
}
