/*
 * Epoxy model for the news list header with no attributes or bind logic, so its layout alone
 * defines what it shows.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.syrinia.core.KotlinEpoxyHolder
import com.syrinia.gamelauncher.R

@EpoxyModelClass(layout = R.layout.view_holder_news_header)
abstract class HeaderHolder : EpoxyModelWithHolder<HeaderHolder.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder()
}
