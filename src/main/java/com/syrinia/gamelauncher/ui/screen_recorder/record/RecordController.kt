/*
 * Turns a list of recordings into Epoxy rows, showing a single placeholder row when the list is
 * null or empty, and forwards row taps and menu taps to the two callbacks given by the owner.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.view.EmptyRecordHolder_
import com.syrinia.gamelauncher.ui.screen_recorder.record.view.RecordHolder_

class RecordController(

    private val callback: (item: RecordItem) -> Unit,
    private val menuCallback: (item: RecordItem) -> Unit,

    ) : TypedEpoxyController<List<RecordItem>>() {

    override fun buildModels(data: List<RecordItem>?) {
        val models = data ?: emptyList()

        if (models.isEmpty()) {
            // With an empty list the loop below adds nothing, so this placeholder is the only
            // model built.
            EmptyRecordHolder_().id("empty_record").addTo(this)
        }

        models.forEach {
            RecordHolder_()
                .id(
                    "record_id_${it.fileName}_${it.durationMillis}_${it.size}"
                )
                .recordItem(it)
                .listener { clickItem ->
                    callback.invoke(clickItem)
                }
                .menuListener { clickItem ->
                    menuCallback.invoke(clickItem)
                }
                .addTo(this)
        }
    }
}
