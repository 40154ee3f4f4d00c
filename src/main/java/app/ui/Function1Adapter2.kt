package app.ui

import io.reactivex.functions.Function

/**
 * Lets a ViewStateReducer serve as an RxJava Function. apply passes the value through unchanged.
 */
class Function1Adapter2(
    mapper: ViewStateReducer,
) : Function<Any, Any?> {
    val mapper: (Any) -> Any? = mapper

    override fun apply(value: Any): Any? = mapper(value)
}
