/*
 * Adds each suspending action result for a value onto a running float total.
 */
package app.async

class FloatAccumulator(
    val iterations: Int,
    val action: suspend (Float) -> Float
) {
    var result = 0f

    suspend fun accumulateSequence(value: Float) {
        result += action(value)
    }
}
