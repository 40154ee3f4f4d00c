/*
 * Epoxy model for one recording row that shows a thumbnail, file name, duration and size, and
 * forwards taps on the row and on its menu icon to two callbacks set by the caller. On Android Q
 * and newer, the thumbnail is loaded through the content resolver and falls back to a bundled
 * drawable when loading fails. Older versions load the uri through FrescoUtils instead.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.view

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.utils.TimeUtils
import com.facebook.drawee.view.SimpleDraweeView

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_holder_screen_record)
abstract class RecordHolder : EpoxyModelWithHolder<RecordHolder.ViewHolder>() {

    /**
     * DoNotHash keeps the lambdas out of Epoxy's change detection, so a new lambda instance alone
     * does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: (RecordItem) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var menuListener: (RecordItem) -> Unit

    /**
     * This attribute is hashed, so a changed record makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    lateinit var recordItem: RecordItem

    private fun onContainerClicked(v: View) {
        listener.invoke(recordItem)
    }

    private fun onMenuClicked(v: View) {
        menuListener.invoke(recordItem)
    }

    override fun bind(holder: ViewHolder) {
        val context = holder.view.context
        holder.containerView.setOnClickListener(::onContainerClicked)
        holder.menu.setOnClickListener(::onMenuClicked)
        // Below Q the result is a success holding null, so neither the error log nor the fallback
        // decode runs there.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runCatching {
                context.contentResolver.loadThumbnail(Uri.parse(recordItem.uri), Size(320, 320), null)
            }
        } else {
            runCatching { null }
        }
        val exception = result.exceptionOrNull()
        // A failed load logs the error and decodes the default drawable. A success holding null
        // stays null.
        val image = result.getOrNull()
            ?: exception?.let {
                Timber.e(it, "load thumbnail failed: $it")
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_recording_default)
            }
        // On Q and newer the bitmap computed above is set directly, even when it is the decoded
        // fallback. FrescoUtils is used only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            holder.thumbnail.setImageBitmap(image)
        } else {
            FrescoUtils.loadWrapImageUrl(holder.thumbnail, recordItem.uri)
        }
        holder.fileName.text = recordItem.fileName
        // The localized label and " : " are followed by the milliseconds formatted by TimeUtils,
        // after widening to Long.
        holder.duration.text =
            context.getText(R.string.string_duration).toString() + " : " + TimeUtils.formatMilliSeconds(
                recordItem.durationMillis.toLong()
            )
        // The byte count is shown in the platform's short human-readable form, with a unit suffix.
        holder.size.text = context.getText(R.string.string_size).toString() + " : " +
                android.text.format.Formatter.formatShortFileSize(context, recordItem.size)
    }

    /**
     * Only the row's click listener is cleared here. The menu listener stays set until the next
     * bind replaces it.
     */
    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    /**
     * Each view is resolved by its id through the holder's bind delegate.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.containerView)
        val thumbnail by bind<SimpleDraweeView>(R.id.thumbnail)
        val fileName by bind<TextView>(R.id.name)
        val duration by bind<TextView>(R.id.duration)
        val size by bind<TextView>(R.id.size)
        val menu by bind<ImageView>(R.id.menu)
    }
}
