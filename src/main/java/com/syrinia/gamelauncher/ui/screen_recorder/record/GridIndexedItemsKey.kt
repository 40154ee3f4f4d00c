/*
 * Adapts an (index, item) key function to the index-only form by passing both the index and the
 * item found there.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

class GridIndexedItemsKey(
    private val key: kotlin.jvm.functions.Function2<Int, RecordItem, Any>,
    private val items: List<RecordItem>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
