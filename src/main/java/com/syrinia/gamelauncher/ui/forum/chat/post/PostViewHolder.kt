/*
 * Shows one chat post in a RecyclerView row and wires up its post, comment and like actions. bind
 * fills every view from a ChatPost. Where LikeChangeCache holds an entry for the post id, its like
 * state and count are used instead of the post's own values. A tap on the like container goes to
 * onLikeClick, which reports the toggled state and the adjusted count through likeClick and
 * repaints the row at once. Taps on the whole item and on the comment container both go to
 * clickListener.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core.extension.getLocale
import com.syrinia.core.extension.toReadableTime
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.LayoutChatPostBinding
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import timber.log.Timber

/**
 * Inflates layout_chat_post with attachToRoot false, because RecyclerView attaches item views
 * itself.
 */
class PostViewHolder(
    parent: ViewGroup,
    private val likeChangeCache: LikeChangeCache
) : RecyclerView.ViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.layout_chat_post, parent, false)
) {
    private val binding = LayoutChatPostBinding.bind(itemView)

    /**
     * The view references are read from the binding once per holder, so each bind reuses them.
     */
    private val userAvatar = binding.userAvatar
    private val userName = binding.userName
    private val publishDate = binding.publishDate
    private val gameName = binding.gameName
    private val postMessage = binding.postMessage
    private val photoInPost = binding.photoInPost
    private val likeCount = binding.likeCount
    private val commentText = binding.commentText
    private val likeActionContainer = binding.likeActionContainer
    private val icLike = binding.icLike
    private val commentActionContainer = binding.commentActionContainer

    fun bind(
        chatPost: ChatPost?,
        clickListener: (ChatPost) -> Unit,
        likeClick: (Boolean, Long, String, Int) -> Unit
    ) {
        Timber.d("chatPost $chatPost")
        // A null post returns before any view or listener is touched.
        if (chatPost == null) return
        itemView.setOnClickListener {
            clickListener(
                chatPost
            )
        }
        userName.text = chatPost.authorName
        FrescoUtils.loadImgUrl(userAvatar, chatPost.authorAvatar, 2004)
        postMessage.text = chatPost.message
        gameName.text = chatPost.gameName
        // An empty photoUrl hides the photo view, but the image load below is still called with
        // that URL.
        photoInPost.isVisible = chatPost.photoUrl.isNotEmpty()
        FrescoUtils.loadImgUrl(photoInPost, chatPost.photoUrl, 2002)
        val locale = itemView.context.getLocale()
        publishDate.text = chatPost.createdAt.toReadableTime(locale)
        // A count of zero shows the comment label text instead of "0"; a count of 3 shows "3".
        if (chatPost.commentCount == 0L) {
            commentText.text = itemView.context.getString(R.string.string_comment)
        } else {
            commentText.text = chatPost.commentCount.toString()
        }

        val cachedLike = likeChangeCache.getPostLike(chatPost.id)
        // A cache entry with a like value overrides the post's likeState; with no entry, the
        // post's own state is used.
        val liked = cachedLike?.like ?: chatPost.likeState;
        if (liked) {
            likeCount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorWarningRed
                )
            )
            icLike.imageTintList = ContextCompat
                .getColorStateList(itemView.context, R.color.colorWarningRed)
        } else {
            likeCount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.light_grey
                )
            )
            icLike.imageTintList = ContextCompat
                .getColorStateList(itemView.context, R.color.light_grey)
        }

        // This is the same cache lookup as above; the count falls back to chatPost.likeCount only
        // when the entry or its count is null.
        val cachedCount = likeChangeCache.getPostLike(chatPost.id)
        val count = cachedCount?.count ?: chatPost.likeCount
        likeCount.text = count.toString()
        /**
         * 點擊 like 時直接用 offset 修正 UI,不等待 Server 的值
         * likeChangeCache 有紀錄時,優先用它的狀態與數量顯示
         * */
        likeActionContainer.setOnClickListener {
            // liked and count are the values computed in this bind, so the toggle is relative to
            // what the row was bound with.
            onLikeClick(liked, likeClick, count, chatPost, this, it)

        }
        commentActionContainer.setOnClickListener {
            onCommentClick(clickListener, chatPost, it)
        }
    }

    /**
     * The View argument is ignored; a comment tap triggers the same callback as a tap on the whole
     * item.
     */
    private fun onCommentClick(
        clickListener: (ChatPost) -> Unit,
        chatPost: ChatPost,
        @Suppress("UNUSED_PARAMETER")
        it: View
    ) {
        clickListener(chatPost)
    }

    /**
     * 切換 like 狀態,回呼新的狀態與數量並更新 UI
     * */
    private fun onLikeClick(
        liked: Boolean, likeClick: (
            Boolean,
            Long,
            String,
            //  第四個參數 adapterPosition
            Int
        ) -> Unit, count: Long, chatPost: ChatPost, holder: PostViewHolder

        , @Suppress("UNUSED_PARAMETER")
        it: View
    ) {
        // For an unliked post with count 5, this reports true and 6 and shows 6; for a liked post
        // it reports false and 4. Only the icon tint is changed here, and the count text colour
        // stays as bind set it. bindingAdapterPosition can be NO_POSITION if the holder is no
        // longer bound to an adapter item.
        if (!liked) {
            likeClick(
                !liked, count + 1, chatPost.id, holder.bindingAdapterPosition
            )
            holder.likeCount.text = (count + 1).toString()
            holder.icLike.imageTintList = ContextCompat
                .getColorStateList(holder.itemView.context, R.color.colorWarningRed)
        } else {
            likeClick(
                !liked, count - 1, chatPost.id, holder.bindingAdapterPosition
            )
            holder.likeCount.text = (count - 1).toString()
            holder.icLike.imageTintList = ContextCompat
                .getColorStateList(holder.itemView.context, R.color.light_grey)
        }
    }
}
