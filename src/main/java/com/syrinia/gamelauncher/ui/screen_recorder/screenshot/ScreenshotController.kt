/*
 * Builds the Epoxy list of screenshots. It shows one empty placeholder when the data is null or
 * empty, and passes each item click with its position to the callback.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.view.EmptyRecordHolder_
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.view.ScreenshotHolder_

class ScreenshotController(private val callback: (ScreenshotItem, Int) -> Unit) : TypedEpoxyController<List<ScreenshotItem>?>() {

    override fun buildModels(data: List<ScreenshotItem>?) {
        val models = data ?: listOf()
        if (models.isEmpty()) {
            val emptyHolder = EmptyRecordHolder_()
            emptyHolder.id("empty_record")
            emptyHolder.addTo(this)
        }
        models.forEachIndexed { index, item ->
            val holder = ScreenshotHolder_()
            // Ids join title and size, so a title "a" with size 10 gives "screenshot_id_a_10".
            holder.id("screenshot_id_${item.title}_${item.size}")
            holder.model(item)
            // The index is the item's position in data, captured separately for each item.
            holder.listener { _ -> callback.invoke(item, index) }
            holder.addTo(this)
        }
    }
}
