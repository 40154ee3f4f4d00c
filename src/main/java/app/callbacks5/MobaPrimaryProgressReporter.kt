/*
 * Maps a primary progress value onto overall progress by adding p1 × 0.1 ÷ group count to the base
 * in tempProgress. For example, base 30, p1 50 and 5 groups give 31.
 */
package app.callbacks5

import kotlin.jvm.internal.Ref

class MobaPrimaryProgressReporter(
    private val callback: ((Double) -> Unit)?,
    private val tempProgress: Ref.FloatRef,
    private val secondaryRangGroups: List<*>,
) : (Double) -> Unit {
    override fun invoke(p1: Double) {
        callback?.invoke(tempProgress.element + p1 * 0.1 / secondaryRangGroups.size)
    }
}
