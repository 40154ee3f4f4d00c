/*
 * Each test builds its instants with at() in PlayHistoryConst.SYNC_TIME_ZONE and passes the sync
 * hours 12, 16 and 18 to calculateNextSyncRange. The assertions compare exact milliseconds, so
 * start and end must match the computed instants precisely.
 */
package com.syrinia.gamelauncher.utils

import com.syrinia.core.constant.PlayHistoryConst
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** Play-history upload: the range a sync covers follows the sync hours. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayHistorySyncRangeTest {

    private fun at(day: Int, hour: Int, minute: Int = 0): Long =
        Calendar.getInstance(PlayHistoryConst.SYNC_TIME_ZONE).apply {
            // clear() zeroes the seconds and milliseconds that getInstance() takes from the clock,
            // so two calls with the same arguments give equal millis and the exact assertEquals
            // can hold.
            clear()
            set(2026, Calendar.MARCH, day, hour, minute)
        }.timeInMillis

    @Test
    fun rangeEndsAtTheNextSyncHourOfTheSameDay() {
        val range = calculateNextSyncRange(listOf(12, 16, 18), at(10, 14))
        assertEquals(at(10, 14), range.start.time)
        assertEquals(at(10, 16), range.end.time)
    }

    @Test
    fun rangeAfterTheLastSyncHourEndsAtTheFirstOneOfTheNextDay() {
        val range = calculateNextSyncRange(listOf(12, 16, 18), at(10, 18, 30))
        assertEquals(at(10, 18, 30), range.start.time)
        // The start at 18:30 is past 18, the last sync hour, so the end rolls over to day 11 at
        // hour 12 and keeps the start's 30 minutes: 12:30.
        assertEquals(at(11, 12, 30), range.end.time)
    }
}
