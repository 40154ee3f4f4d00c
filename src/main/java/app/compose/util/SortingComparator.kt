/*
 * Picks an ordering by type. Type 0 orders WebvttCueInfo by startTimeUs ascending, type 1 uses
 * InstrumentData's own compareTo, and any other type uses a's natural ordering. An element of the
 * wrong type throws ClassCastException.
 */
package app.compose.util

import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.facebook.internal.instrument.InstrumentData

internal class SortingComparator(private val type: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (type) {
            0 -> {
                a as WebvttCueInfo
                b as WebvttCueInfo
                // Long comparison, so cues with equal start times compare as 0.
                return a.startTimeUs.compareTo(b.startTimeUs)
            }
            1 -> {
                a as InstrumentData
                b as InstrumentData
                return a.compareTo(b)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (a as Comparable<Any?>).compareTo(b)
            }
        }
    }
}
