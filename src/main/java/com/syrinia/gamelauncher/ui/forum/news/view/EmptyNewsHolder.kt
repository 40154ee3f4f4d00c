/*
 * Epoxy model for the empty-news placeholder; bind sends clicks on its button to the listener
 * lambda the caller supplies.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.google.android.material.button.MaterialButton

@EpoxyModelClass(layout = R.layout.view_holder_empty_news)
abstract class EmptyNewsHolder : EpoxyModelWithHolder<EmptyNewsHolder.ViewHolder>() {

    /**
     * Left out of the model's hash and equality, so a fresh lambda on each build does not by
     * itself mark the model changed; it must be set before bind runs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: () -> Unit

    private fun notifyListener(view: View) = listener()

    class ViewHolder : KotlinEpoxyHolder() {
        val goToLauncherBtn by bind<MaterialButton>(R.id.goToLauncher)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.goToLauncherBtn.setOnClickListener(::notifyListener)
    }
}
