/*
 * Checks when DefaultImpressionState counts an item as seen. The window is 100 by 100 and items
 * are 40 rows high. An item whose visible share is large enough is emitted on impressFlow once and
 * not again until it is removed, and an emission made before anyone collects is still delivered.
 */
package com.syrinia.core.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultImpressionStateTest {

    private val window = Rect(0f, 0f, 100f, 100f)
    private val size = IntSize(100, 40)

    @Test
    fun anItemCountsOnceWhenHalfVisibleAndAgainOnlyAfterRemoval() = runBlocking {
        // Item a spans 70..110, so 30 of its 40 rows (75%) fall inside the window's 0..100 and it
        // counts.
        val state = DefaultImpressionState()
        val seen = mutableListOf<Any>()
        // Seen before anyone collects: a collector that starts later still gets it.
        state.onLayoutCoordinatesChange("a", size, Rect(0f, 70f, 100f, 110f), window)
        // UNDISPATCHED subscribes at once, so emissions made after this line cannot be missed.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { state.impressFlow.collect { seen += it } }
        // 10 of 40 rows visible: not seen.
        state.onLayoutCoordinatesChange("b", size, Rect(0f, 90f, 100f, 130f), window)
        yield()
        assertEquals(listOf<Any>("a"), seen)
        // Moving a fully into view does not count it again while it is still tracked.
        state.onLayoutCoordinatesChange("a", size, Rect(0f, 0f, 100f, 40f), window)
        yield()
        assertEquals(listOf<Any>("a"), seen)
        // Removal forgets a, so the next qualifying layout counts it a second time.
        state.remove("a")
        yield()
        state.onLayoutCoordinatesChange("a", size, Rect(0f, 0f, 100f, 40f), window)
        yield()
        assertEquals(listOf<Any>("a", "a"), seen)
        job.cancel()
    }
}
