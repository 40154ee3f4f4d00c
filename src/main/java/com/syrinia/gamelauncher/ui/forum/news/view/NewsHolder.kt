/*
 * Epoxy model for one news row: bind copies the News fields into the cached views and routes taps
 * on the row to listener. unbind drops that click handler before the view is recycled.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core_repo.news.entity.News
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.TimeUtils
import com.facebook.drawee.view.SimpleDraweeView

@EpoxyModelClass(layout = R.layout.view_holder_news)
abstract class NewsHolder : EpoxyModelWithHolder<NewsHolder.ViewHolder>() {

  @EpoxyAttribute
  lateinit var news: News

  @EpoxyAttribute
  var hasRead = false

  /**
   * Excluded from hashing, so a new listener instance alone does not make Epoxy rebind the row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: (news: News) -> Unit

  override fun bind(holder: ViewHolder) {
    holder.title.text = news.title
    // Trimmed so stray leading or trailing whitespace in the source text does not show.
    holder.source.text = news.source.trim()

    holder.publishDate.text =
      TimeUtils.formatToDateTime(holder.container.context, news.publishDate)
    FrescoUtils.loadImgUrl(holder.thumbnail, news.thumbnailUrl, 2006)
    // The lambda captures the news bound here, so a tap always reports this row's item.
    holder.container.setOnClickListener { listener(news) }
  }

  override fun unbind(holder: ViewHolder) {
    // Without this, a recycled view could still fire the listener for the news it showed before.
    holder.container.setOnClickListener(null)
  }

  class ViewHolder : KotlinEpoxyHolder() {
    val container by bind<View>(R.id.containerView)
    val title by bind<TextView>(R.id.title)
    val thumbnail by bind<SimpleDraweeView>(R.id.thumbnail)
    val publishDate by bind<TextView>(R.id.publishDate)
    val source by bind<TextView>(R.id.source)
  }
}
