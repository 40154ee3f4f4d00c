/*
 * Casts the argument to Int when kind is 0, otherwise to String, then forwards it.
 */
package app.ui.callbacks8

class ValueForwardLambda(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            callback(p1 as Int)
        } else {
            callback(p1 as String)
        }
    }
}
