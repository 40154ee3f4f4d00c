/*
 * Maps a grid index to a content type by passing the item at that index to the given function,
 * returning null unchanged.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

class GridItemsContentType(
    private val contentType: Function1<RecordItem, Any?>,
    private val items: List<RecordItem>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
