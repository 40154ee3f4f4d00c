/*
 * Epoxy model that shows one screenshot as a clickable thumbnail. bind loads the item's uri into
 * the image with Coil, using a placeholder, rounded corners and fill scaling. It also wires a tap
 * on the container to the listener, passing the bound model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot.view

import android.view.View
import android.widget.ImageView

import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.ScreenshotItem

@EpoxyModelClass(layout = R.layout.view_holder_screenshot)
abstract class ScreenshotHolder: EpoxyModelWithHolder<ScreenshotHolder.ViewHolder>() {

    /**
     * Left out of the model's hash, so a new lambda instance alone does not make Epoxy treat the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: (model: ScreenshotItem) -> Unit

    @EpoxyAttribute
    lateinit var model: ScreenshotItem

    /**
     * Built on first use without synchronization and then reused for every load by this model
     * instance; the corner radius is 4 passed through toPx.
     */
    private val thumbnailTransform by lazy(LazyThreadSafetyMode.NONE) { RoundedCornersTransformation(4.toPx.toFloat()) }

    private fun handleClick(view: View) {
        listener(model)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.containerView.setOnClickListener(::handleClick)

        holder.thumbnail.also {
            it.load(model.uri) {
                placeholder(R.drawable.ic_recording_default)
                transformations(thumbnailTransform)
                // FILL scales the image to cover the target area rather than fit inside it.
                scale(Scale.FILL)
            }
        }
    }

    class ViewHolder: KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val thumbnail: ImageView by bind(R.id.thumbnail)
    }
}
