/*
 * True when any original page offset lies in the range; offsets [3, 4] fail for 0..2, and empty
 * offsets fail.
 */
package paging.mediator

import androidx.paging.TransformablePage

class PageOffsetFilter(
    private val range: IntRange
) : (TransformablePage<*>) -> Boolean  {
    override fun invoke(stash: TransformablePage<*>): Boolean {
        return stash.originalPageOffsets.any { range.contains(it) }
    }
}
