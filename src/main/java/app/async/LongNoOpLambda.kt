/*
 * A shared singleton function that accepts a Long and does nothing.
 */
package app.async

object LongNoOpLambda : (Long) -> Unit {
    override fun invoke(value: Long) {}
}
