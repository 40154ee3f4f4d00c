/*
 * Epoxy model that draws one tip as a card. bind sets the card's width from the screen width,
 * fills the title, description and image from tip, and connects the button to clickListener.
 * unbind removes that connection.
 */
package com.syrinia.gamelauncher.ui.dialog.tip.view

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core.extension.screenWidth
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.R
import com.syrinia.widget.FontTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton

@EpoxyModelClass(layout = R.layout.view_tip_container)
abstract class TipContainerHolder : EpoxyModelWithHolder<TipContainerHolder.ViewHolder>() {

    /**
     * DoNotHash keeps the lambda out of model equality, so a new listener instance alone does not
     * make Epoxy rebind the card.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: (tip: Tip) -> Unit

    @EpoxyAttribute
    lateinit var tip: Tip

    override fun bind(holder: ViewHolder) {
        val view = holder.view
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams

        // Each tip card takes 75% of the screen width
        layoutParams.width = screenWidth() * 75 / 100
        // Multiplying before dividing keeps integer precision: a 1080-wide screen gives 1080 * 75
        // / 100 = 810. Reassigning layoutParams makes the new width take effect.
        view.layoutParams = layoutParams

        holder.title.text = tip.title
        holder.content.text = tip.description
        FrescoUtils.loadImgUrl(holder.image, tip.imageUrl, 2002)

        holder.clickToAction.setOnClickListener {
            // The listener receives the tip this model held when it was bound.
            clickListener.invoke(tip)
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener stops a recycled view from calling back with this model's tip.
        holder.clickToAction.setOnClickListener(null)
    }

    /**
     * Each property finds its view by id through the bind delegate from KotlinEpoxyHolder.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val title: FontTextView by bind(R.id.title)
        val content: FontTextView by bind(R.id.content)
        val image: SimpleDraweeView by bind(R.id.img)
        val clickToAction: MaterialButton by bind(R.id.clickToAction)
    }
}
