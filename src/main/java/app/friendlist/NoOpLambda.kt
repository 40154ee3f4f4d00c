/*
 * Takes any three arguments and returns Unit without reading them or arity.
 */
package app.friendlist

class NoOpLambda(val arity: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return Unit
    }
}
