/*
 * Snap-helper factory for Epoxy carousels that builds a new LinearSnapHelper on each call, so a
 * fling settles on the nearest item.
 */
package com.syrinia.gamelauncher.ui.forum.news.view

import android.content.Context
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

object PagerSnapHelpFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context?): SnapHelper {
        return LinearSnapHelper()
    }
}
