/*
 * Turns a delete callback into a no-argument action that logs the delete click, then reports the
 * item's list index and its uri.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import kotlinx.collections.immutable.ImmutableList

class DeleteScreenshotAction(private val onDelete: (Int, String) -> Unit, private val list: ImmutableList<ScreenshotItem>, private val item: ScreenshotItem) : () -> Unit {
    override fun invoke() {
        Analytics.logClickScreenshotDelete()
        // indexOf matches by equality and returns -1 if the item is not in list.
        val i = list.indexOf(item)
        val uri = item.uri
        onDelete(i, uri)
    }
}
