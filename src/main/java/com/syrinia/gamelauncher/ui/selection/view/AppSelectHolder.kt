/*
 * Epoxy model that shows one app's icon and name and passes taps on the row to a listener. When a
 * path is set, the icon is loaded from that file through FrescoUtils. Otherwise it comes from the
 * app's drawable. The click listener set in bind is cleared in unbind.
 */
package com.syrinia.gamelauncher.ui.selection.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R
import com.facebook.drawee.view.SimpleDraweeView

@EpoxyModelClass(layout = R.layout.view_holder_app_select)
abstract class AppSelectHolder : EpoxyModelWithHolder<AppSelectHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var app: App

    /**
     * Left out of the model's hash, so a new lambda on its own does not count as a change to the
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: (App) -> Unit

    override fun bind(holder: ViewHolder) {
        // A null path is handled like an empty one, so both fall back to appDrawable.
        val filePath = app.iconFilePath ?: ""
        if (filePath.isEmpty()) {
            holder.appIcon.setImageDrawable(app.appDrawable)
        } else {
            FrescoUtils.loadImgFile(
                holder.appIcon, filePath,
                2001
            )
        }

        holder.appName.text = app.appName

        holder.containerView.setOnClickListener { listener.invoke(app) }
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val appIcon by bind<SimpleDraweeView>(R.id.appIcon)
        val appName by bind<TextView>(R.id.appName)
    }

}
