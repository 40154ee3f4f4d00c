/*
 * Renders one `GameTag` row as an Epoxy model. The row shows the tag name and shows the check icon
 * only when the tag is selected. The name text is white when selected and light grey otherwise. A
 * click on the row reports the tag and its current selection to `listener`, and the owner of the
 * model decides what to change.
 */
package com.syrinia.gamelauncher.ui.forum.tags

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag

@EpoxyModelClass(layout = R.layout.view_holder_display_tag)
abstract class DisplayTagHolder : EpoxyModelWithHolder<DisplayTagHolder.ViewHolder>() {

    /**
     * This attribute counts in the model's equality, so a tag with a changed name or selection
     * makes Epoxy bind the row again.
     */
    @EpoxyAttribute
    lateinit var gameTag: GameTag

    /**
     * `DoNotHash` is set so that a new lambda instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: (GameTag, Boolean) -> Unit

    override fun bind(holder: ViewHolder) {
        holder.name.text = gameTag.name
        holder.iconChecked.visibility = if (gameTag.selected) View.VISIBLE else View.GONE
        holder.name.setTextColor(
            if (gameTag.selected) ContextCompat.getColor(
                holder.container.context, R.color.white
            ) else ContextCompat.getColor(holder.container.context, R.color.light_grey)
        )

        holder.container.setOnClickListener {
            onContainerClicked(it)
        }
    }

    /**
     * Clearing the click listener keeps a recycled view from calling back into a model that no
     * longer owns it.
     */
    override fun unbind(holder: ViewHolder) {
        holder.container.setOnClickListener(null)
    }

    private fun onContainerClicked(view: View) {
        // This passes the selection state from before the click, not the toggled value.
        listener(gameTag, gameTag.selected)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container by bind<View>(R.id.containerView)
        val name by bind<TextView>(R.id.name)
        val iconChecked by bind<ImageView>(R.id.iconChecked)
    }
}
