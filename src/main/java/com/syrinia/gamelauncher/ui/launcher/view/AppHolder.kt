/*
 * Epoxy model for one app icon cell. On bind it picks an image source, sets the name and wires a
 * gesture detector for taps and a long-click listener, and both report back through lambdas set by
 * the controller. Unbind clears those listeners so a recycled view does not call into a stale
 * model.
 */
package com.syrinia.gamelauncher.ui.launcher.view

import android.view.GestureDetector
import android.view.MotionEvent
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

@EpoxyModelClass(layout = R.layout.view_holder_game_icon)
abstract class AppHolder : EpoxyModelWithHolder<AppHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var app: App

    /**
     * Listeners are left out of model equality, so the fresh lambdas made on each build are not
     * seen as changes.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: (Float, Float, App) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var longClickListener: (App, View) -> Unit

    override fun bind(holder: ViewHolder) {
        //图片处理
        when {
            // Order of image sources: a non-empty store URL, then a local icon file, then the
            // app's drawable.
            !app.storeImageUrl.isNullOrEmpty() -> FrescoUtils.loadImgUrl(
                holder.appIcon, app.storeImageUrl, 2006
            )
            // The elvis operator binds before the comparison, so a null path becomes 0 > 0, which
            // is false, and the drawable branch is used.
            app.iconFilePath?.length ?: 0 > 0 -> FrescoUtils.loadImgFile(
                holder.appIcon, app.iconFilePath ?: "", 2006
            )
            else -> holder.appIcon.setImageDrawable(app.appDrawable)
        }
        // A new detector is built on each bind, so it always reports the app currently bound.
        val detector = GestureDetector(
            holder.view.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Raw coordinates are screen-relative, not relative to the cell.
                    listener(e?.rawX ?: 0f, e?.rawY ?: 0f, app)
                    return super.onSingleTapUp(e)
                }
            }
        )
        holder.appName.text = app.appName

        holder.containerView.setOnTouchListener { _, event -> handleDetectorTouch(detector, event) }
        // Returning true consumes the long press, and the icon view, not the whole cell, is handed
        // on as the anchor.
        holder.containerView.setOnLongClickListener { _ -> handleLongPress(holder) }
    }

    private fun handleDetectorTouch(detector: GestureDetector, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    private fun handleLongPress(holder: ViewHolder): Boolean {
        longClickListener(app, holder.appIcon)
        return true
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
        holder.containerView.setOnLongClickListener(null)
        holder.containerView.setOnTouchListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val appIcon by bind<SimpleDraweeView>(R.id.appIcon)
        val appName by bind<TextView>(R.id.appName)
    }
}
