/*
 * Keeps the latest screenshot list in a state flow, so get reads the current snapshot and observe
 * emits it and each later replacement.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.syrinia.gamelauncher.model.record.ScreenshotItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocalScreenshotCacheImpl @Inject constructor() : LocalScreenshotCache {
    /**
     * Starts empty, so readers see an empty list until the first put.
     */
    private val items = MutableStateFlow(listOf<ScreenshotItem>())

    override fun get(): List<ScreenshotItem> {
        return items.value
    }

    override fun observe(): Flow<List<ScreenshotItem>> = items.asStateFlow()

    override fun put(items: List<ScreenshotItem>) {
        // Replaces the whole list; the state flow skips emitting when the new list equals the
        // current one.
        this.items.value = items
    }
}
