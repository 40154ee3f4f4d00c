/*
 * Maps a grid index to a key by applying the given key function to the item at that index.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

class GridItemsKey(
    private val key: Function1<RecordItem, Any>,
    private val items: List<RecordItem>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
