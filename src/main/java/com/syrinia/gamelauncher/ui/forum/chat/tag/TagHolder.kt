/*
 * Epoxy model for one game tag chip. bind shows the tag name, picks the selected or unselected
 * background from tag.selected, and sends container taps to onClick with the tag. unbind removes
 * the listener from the recycled view.
 */
package com.syrinia.gamelauncher.ui.forum.chat.tag

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag

@EpoxyModelClass(layout = R.layout.view_holder_tag)
abstract class TagHolder : EpoxyModelWithHolder<TagHolder.ViewHolder>() {

  @EpoxyAttribute
  lateinit var tag: GameTag

  /**
   * DoNotHash leaves the lambda out of model equality, so a new lambda instance on each build does
   * not count as a change.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var onClick: (GameTag) -> Unit

  override fun bind(holder: ViewHolder) {
    holder.containerView.setOnClickListener { onContainerClick() }
    holder.tagName.text = tag.name
    if (tag.selected) {
      holder.containerView.setBackgroundResource(R.drawable.game_tag_bg)
    } else {
      holder.containerView.setBackgroundResource(R.drawable.game_tag_unselected_bg)
    }
  }

  override fun unbind(holder: ViewHolder) {
    holder.containerView.setOnClickListener(null)
  }

  private fun onContainerClick() {
    onClick.invoke(tag)
  }

  /**
   * The container and the name TextView are looked up by id through KotlinEpoxyHolder's bind
   * delegates.
   */
  class ViewHolder : KotlinEpoxyHolder() {
    val containerView by bind<View>(R.id.containerView)
    val tagName by bind<TextView>(R.id.tagName)
  }
}
