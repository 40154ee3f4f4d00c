/*
 * With kind 0, turns a Double into 30 plus a tenth of it, so 50 becomes 35. Any other kind passes
 * a String through.
 */
package app.callbacks5

class MobaProgressForwarder(
    private val kind: Int,
    private val callback: ((Any) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> callback?.invoke(p1 as Double * 0.1 + 30.0)
            else -> callback!!.invoke(p1 as String)
        }
    }
}
