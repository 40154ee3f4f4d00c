/*
 * Ignores the first argument and adds p2 × 0.2 ÷ group count to the base in tempProgress. For
 * example, base 30, p2 50 and 5 groups give 32.
 */
package app.callbacks5

import kotlin.jvm.internal.Ref

class MobaSecondaryProgressReporter(
    private val callback: ((Double) -> Unit)?,
    private val tempProgress: Ref.FloatRef,
    private val secondaryRangGroups: List<*>,
) : (Int, Double) -> Unit {
    override fun invoke(p1: Int, p2: Double) {
        callback?.invoke(tempProgress.element + p2 * 0.2 / secondaryRangGroups.size)
    }
}
