/*
 * Passes the first argument, cast to Int, to the listener; the second argument must be a Double.
 */
package app.callbacks5

class ProgressUpdateForwarder(
    private val onProgressUpdate: (Int) -> Unit,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val progress = first as Int
        second as Double
        onProgressUpdate(progress)
    }
}
