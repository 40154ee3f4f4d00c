/*
 * Inflates one comment row and fills it with the author name, the creation time formatted for the
 * context's locale, and the text. The listeners are set again on every bind so that they capture
 * the current item. The action icon passes the clicked view to onReport, and a tap on the whole
 * row calls onClick.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrinia.core.extension.getLocale
import com.syrinia.core.extension.toReadableTime
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.LayoutChatCommentBinding

class CommentHolder(
    parent: ViewGroup,
    private val onReport: ((View, ChatComment) -> Unit)?,
    private val onClick: ((ChatComment) -> Unit)?
) :
    RecyclerView.ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_chat_comment, parent, false)
    ) {

    /**
     * Views are looked up once when the holder is created, then reused by every bind.
     */
    private val binding = LayoutChatCommentBinding.bind(itemView)
    private val userNameView: TextView = binding.userName
    private val publishDateView: TextView = binding.publishDate
    private val contentView: TextView = binding.contentMessage
    private val actionView: ImageView = binding.action

    fun bind(item: ChatComment?) {
        // A null placeholder leaves the row showing whatever it held before.
        item ?: return

        userNameView.text = item.userName
        publishDateView.text = item.createdAt.toReadableTime(itemView.context.getLocale())
        contentView.text = item.content

        actionView.setOnClickListener {
            onReport?.invoke(it, item)
        }

        binding.root.setOnClickListener {
            onClick?.invoke(item)
        }
    }
}
