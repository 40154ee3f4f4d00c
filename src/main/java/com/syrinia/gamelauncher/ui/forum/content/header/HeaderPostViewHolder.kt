/*
 * Draws one full chat post. bind fills in the author, avatar, message, game, photo, date and like
 * count, and sets the comment and like click listeners. The like state and count come from
 * LikeChangeCache when it holds an entry for the post id; otherwise they come from the post
 * itself. Taps on the like container go through handleLikeClick, which flips the state, reports
 * the new state and count through onLikeClick, and recolours the count and icon at once.
 */
package com.syrinia.gamelauncher.ui.forum.content.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core.extension.getLocale
import com.syrinia.core.extension.toReadableTime
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.LayoutChatPostFullBinding
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost

class HeaderPostViewHolder constructor(
  parent: ViewGroup,
  private val onLikeClick: (Boolean, Long, String) -> Unit,
  private val onCommentClick: (ChatPost) -> Unit,
  private val likeChangeCache: LikeChangeCache
) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context).inflate(R.layout.layout_chat_post_full, parent, false)
) {

  private val binding = LayoutChatPostFullBinding.bind(itemView)

  private val userAvatarView = binding.userAvatar
  private val userNameView = binding.userName
  private val publishDateView = binding.publishDate

  private val gameNameView = binding.gameName
  private val postMessageView = binding.postMessage
  private val photoView = binding.photoInPost

  // like & comment
  private val likeCountView = binding.likeCount
  private val likeActionContainer = binding.likeActionContainer
  private val likeIconView: ImageView = binding.icLike

  private val commentActionContainer = binding.commentActionContainer

  private fun handleCommentClick(post: ChatPost) {
    onCommentClick.invoke(post)
  }

  /**
   * Works from the values passed in, not from the view. For like false and count 5 it reports
   * (true, 6, id) and shows 6 in red. For like true and count 5 it reports (false, 4, id) and
   * shows 4 in grey. The caller must keep its own copies in step.
   */
  private fun handleLikeClick(like: Boolean, likeCount: Long, chatPost: ChatPost) {
    var count = likeCount
    var state = like
    when (state) {
      // Post mới chưa thả tim
      false -> {
        count++
        state = !state
        onLikeClick.invoke(state, count, chatPost.id)
        likeCountView.text = count.toString()
        likeCountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWarningRed))
        likeIconView.imageTintList = ContextCompat.getColorStateList(
          itemView.context,
          R.color.colorWarningRed
        )
      }
      // Post mới đã thả tim
      else -> {
        count--
        state = !state
        onLikeClick.invoke(state, count, chatPost.id)
        likeCountView.text = count.toString()
        likeCountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey))
        likeIconView.imageTintList = ContextCompat.getColorStateList(
          itemView.context,
          R.color.light_grey
        )
      }
    }
  }

  /**
   * A null post returns at once, so text, images and listeners from any earlier bind stay in
   * place.
   */
  fun bind(chatPost: ChatPost?) {
    if (chatPost == null) {
      return
    }
    userNameView.text = chatPost.authorName
    FrescoUtils.loadImgUrl(userAvatarView, chatPost.authorAvatar, 2004)

    postMessageView.text = chatPost.message
    gameNameView.text = chatPost.gameName

    // An empty photoUrl hides the photo view, but the image load below still runs with the same
    // url either way.
    photoView.visibility = if (chatPost.photoUrl.isNotEmpty()) {
      View.VISIBLE
    } else {
      View.GONE
    }
    FrescoUtils.loadImgUrl(photoView, chatPost.photoUrl, 2002)

    // This text is provisional: it is replaced further down by the cached count when the cache
    // holds one.
    likeCountView.text = chatPost.likeCount.toString()
    publishDateView.text =
      chatPost.createdAt.toReadableTime(itemView.context.getLocale())

    commentActionContainer.setOnClickListener {
      handleCommentClick(chatPost)
    }

    var liked = chatPost.likeState

    // A cache entry overrides likeState, so a like toggled earlier still shows after the row is
    // bound again.
    val cachedLike = likeChangeCache.getPostLike(chatPost.id)

    if (cachedLike != null) {
      liked = cachedLike.like
    }

    if (liked) {
      likeCountView
        .setTextColor(
          ContextCompat.getColor(itemView.context, R.color.colorWarningRed)
        )
      likeIconView.imageTintList = ContextCompat.getColorStateList(
        itemView.context,
        R.color.colorWarningRed
      )
    } else {
      likeCountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey))
      likeIconView.imageTintList = ContextCompat.getColorStateList(
        itemView.context,
        R.color.light_grey
      )
    }

    // A second lookup of the same id; the cached count likewise takes precedence over
    // chatPost.likeCount.
    val cachedLike1 = likeChangeCache.getPostLike(chatPost.id)
    var likeCount: Long

    if (cachedLike1 != null) {
      likeCount = cachedLike1.count
    } else {
      likeCount = chatPost.likeCount
    }
    likeCountView.text = likeCount.toString()

    // The listener starts from liked and likeCount as they were at this bind, and updates them
    // after each tap so handleLikeClick works from the current values.
    likeActionContainer.setOnClickListener {
      handleLikeClick(liked, likeCount, chatPost)
      // Repeats the arithmetic of handleLikeClick using the liked value from before the tap. For
      // example, liked false with 5 becomes 6 and then liked true, so the next tap starts from the
      // count now on screen.
      likeCount = if (liked) likeCount - 1 else likeCount + 1
      liked = !liked
    }
  }
}
