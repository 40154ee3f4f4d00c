package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.unit.Density

@ExperimentalFoundationApi
fun interface SnapPositionInLayout {

    /**
     * The function to calculate the final position of the item.
     *
     * @param layoutSize the size of the snappable container
     * @param itemSize the size of the item to snap to
     * @param itemIndex the index of the item to snap to
     *
     * @return the new position of the item.
     */
    fun Density.position(layoutSize: Int, itemSize: Int, itemIndex: Int): Int

    companion object {
        /**
         * The item index is ignored. Each half rounds down separately, so layout 1000 and item 301
         * give 500 - 150 = 350.
         */
        val centerToCenter = SnapPositionInLayout { layoutSize, itemSize, _ ->
            layoutSize / 2 - itemSize / 2
        }
    }
}
