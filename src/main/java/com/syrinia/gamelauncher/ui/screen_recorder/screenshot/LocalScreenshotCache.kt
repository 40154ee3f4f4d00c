/*
 * Contract for a shared screenshot list that can be read once, observed as a flow, or replaced
 * whole.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.syrinia.gamelauncher.model.record.ScreenshotItem
import kotlinx.coroutines.flow.Flow

interface LocalScreenshotCache {
    fun get(): List<ScreenshotItem>
    fun observe(): Flow<List<ScreenshotItem>>
    fun put(items: List<ScreenshotItem>)
}
