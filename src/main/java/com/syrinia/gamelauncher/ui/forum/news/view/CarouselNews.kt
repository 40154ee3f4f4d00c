/*
 * Epoxy carousel that scrolls its child models sideways and hands snapping to
 * PagerSnapHelpFactory; saveViewState lets Epoxy restore its scroll position when the row is
 * rebound.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CarouselNews : Carousel {
  constructor(context: Context) : super(context)

  public override fun createLayoutManager(): RecyclerView.LayoutManager {
    // reverseLayout is false, so the first model sits at the start edge.
    return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
  }

  public override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
    return PagerSnapHelpFactory
  }
}
