/*
 * Epoxy model for the tips entry. It shows how many tips there are and hands the whole list to the
 * listener when the entry is clicked.
 */
package com.syrinia.gamelauncher.ui.launcher.view

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.R
import com.syrinia.widget.FontTextView

@EpoxyModelClass(layout = R.layout.view_holder_tips)
abstract class TipsHolder : EpoxyModelWithHolder<TipsHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var tips: List<Tip>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: (List<Tip>) -> Unit

    override fun bind(holder: ViewHolder) {
        // The count badge is hidden when the list is empty.
        holder.indicatorContainer.isVisible = tips.isNotEmpty()
        // Example: three tips show the text "3".
        holder.indicator.text = "${tips.size}"
        holder.containerView.setOnClickListener { listener(tips) }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the click listener keeps a recycled view from invoking this model's lambda.
        holder.containerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val indicatorContainer by bind<View>(R.id.indicatorContainer)
        val indicator by bind<FontTextView>(R.id.indicator)
        val containerView by bind<View>(R.id.containerView)
    }

}
