/*
 * Gives a null content type for every index in range; the list lookup still throws for an
 * out-of-range index.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

class GridIndexedItemsContentType(
    private val items: List<RecordItem>
) : Function1<Int, Nothing?> {

    override fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
