/*
 * Epoxy model for one ad row: it calls getAdView when bound, moves the returned view into this
 * row's FrameLayout, or hides the row when no ad view is returned.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_holder_news_ad)
abstract class AdViewHolder : EpoxyModelWithHolder<AdViewHolder.ViewHolder>() {

  /**
   * DoNotHash keeps this lambda out of Epoxy's model equality, so passing a new lambda on each
   * rebuild does not count as a changed row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var getAdView: () -> View?

  override fun bind(holder: ViewHolder) {
    val adView = getAdView()
    Timber.d("AdViewHolder bind adView $adView")
    // An ad view can only have one parent, so detach it from any previous container first
    if (adView != null) {
      if (adView.parent is ViewGroup) {
        if (adView.parent != null) {
          (adView.parent as? ViewGroup)?.removeView(adView)
        }
      }
    }
    // Clearing first keeps the container to at most one child, even when a recycled holder still
    // holds an earlier ad.
    holder.container.removeAllViews()
    if (adView != null) {
      holder.container.visibility = View.VISIBLE
      holder.container.addView(adView)
    } else {
      // GONE rather than INVISIBLE, so an empty ad slot takes no height in the list.
      holder.container.visibility = View.GONE
    }
  }

  class ViewHolder : KotlinEpoxyHolder() {
    val container by bind<FrameLayout>(R.id.containerView)
  }
}
