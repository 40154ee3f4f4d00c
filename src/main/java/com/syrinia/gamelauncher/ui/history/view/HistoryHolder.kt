/*
 * Epoxy model for one history row. bind fills the icon, name, play count and usage time from an
 * AppHistory and sends a tap on the container to the listener lambda. unbind clears that click
 * listener so a recycled view keeps no reference to this model. The ViewHolder resolves its views
 * by id through the base holder's bind delegate.
 */
package com.syrinia.gamelauncher.ui.history.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.utils.AppUtils
import com.syrinia.gamelauncher.utils.TimeUtils
import com.facebook.drawee.view.SimpleDraweeView

@EpoxyModelClass(layout = R.layout.view_holder_history)
abstract class HistoryHolder : EpoxyModelWithHolder<HistoryHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var history: AppHistory
    /**
     * DoNotHash keeps the lambda out of equality checks, so a new lambda instance on its own does
     * not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: () -> Unit

    override fun bind(holder: ViewHolder) {
        val context = holder.view.context

        holder.appIcon.setImageDrawable(AppUtils.getPackageIcon(context, history.pkgName))
        holder.appName.text = history.name

        // The string resource is a format pattern that receives the count as its only argument.
        holder.count.text = String.format(context.getString(R.string.string_history_play_count), history.count)

        holder.usageTime.text = TimeUtils.formatMilliSeconds(history.duration)

        // The method reference ignores the clicked view, because the listener takes no parameters.
        holder.containerView.setOnClickListener(this::onContainerClick)
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    private fun onContainerClick(view: View) {
        listener()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView: View by bind(R.id.containerView)
        val appIcon: SimpleDraweeView by bind(R.id.appIcon)
        val appName: TextView by bind(R.id.appName)
        val count: TextView by bind(R.id.count)
        val usageTime: TextView by bind(R.id.usageTime)
    }
}
