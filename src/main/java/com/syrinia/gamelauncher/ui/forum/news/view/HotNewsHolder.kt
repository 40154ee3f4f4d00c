/*
 * Inherits all of NewsHolder's attributes and binding but inflates its own hot-news layout.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import com.airbnb.epoxy.EpoxyModelClass
import com.syrinia.gamelauncher.R

@EpoxyModelClass(layout = R.layout.view_holder_hot_news)
abstract class HotNewsHolder : NewsHolder()
