package app.ui

import io.reactivex.functions.Function

/**
 * Lets a ViewStateReducer serve as an RxJava Function. apply returns the reducer's result for the value.
 */
class Function1Adapter2(
    mapper: ViewStateReducer,
) : Function<Any, Any?> {
    val mapper: (Any) -> Any? = mapper

    override fun apply(value: Any): Any? = mapper(value)
}
