/*
 * Epoxy model for one topic row. bind shows the app name in the title and sends taps on the
 * container to clickListener with the bound App. unbind clears the listener, so a recycled view no
 * longer reaches this model.
 */
package com.syrinia.gamelauncher.ui.post

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R

@EpoxyModelClass(layout = R.layout.view_holder_topic)
abstract class TopicHolder : EpoxyModelWithHolder<TopicHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var app: App

    /**
     * DoNotHash keeps a new lambda instance from counting as a model change, so rebuilding with
     * fresh listeners doesn't rebind every row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: (App) -> Unit

    private fun handleClick(view: View) {
        clickListener.invoke(app)
    }

    override fun bind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(this::handleClick)
        holder.title.text = app.appName
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val title by bind<TextView>(R.id.title)
    }
}
