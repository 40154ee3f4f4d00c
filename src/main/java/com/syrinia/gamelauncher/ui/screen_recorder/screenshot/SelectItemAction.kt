/*
 * Each call searches list anew, so onSelect gets the item's index at click time, not at creation,
 * or -1 if absent.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.syrinia.gamelauncher.model.record.ScreenshotItem
import kotlinx.collections.immutable.ImmutableList

class SelectItemAction(private val onSelect: (Int) -> Unit, private val list: ImmutableList<ScreenshotItem>, private val item: ScreenshotItem) : () -> Unit {
    override fun invoke() {
        onSelect(list.indexOf(item))
    }
}
