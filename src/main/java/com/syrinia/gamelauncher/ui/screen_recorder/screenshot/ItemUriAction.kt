/*
 * Binds a callback to one item; when invoked, it passes the item's index in list (-1 if absent)
 * together with the item's uri.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.syrinia.gamelauncher.model.record.ScreenshotItem
import kotlinx.collections.immutable.ImmutableList

class ItemUriAction(private val onUri: (Int, String) -> Unit, private val list: ImmutableList<ScreenshotItem>, private val item: ScreenshotItem) : () -> Unit {
    override fun invoke() {
        val i = list.indexOf(item)
        val uri = item.uri
        onUri(i, uri)
    }
}
