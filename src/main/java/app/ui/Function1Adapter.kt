/*
 * Exposes a ComposeLambdaFunction as an RxJava Function, passing each input straight through.
 */
package app.ui

import io.reactivex.functions.Function

class Function1Adapter(private val function: ComposeLambdaFunction) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        return function(p0)
    }
}
