/*
 * Calls the captured callback and returns Unit; every kind branch does the same, so kind never
 * changes the behaviour.
 */
package app.ui.callbacks3

/** 无参闭包：调用捕获的回调并返回 Unit。 */
class CallbackInvoker(
    val callback: Function0<Unit>,
    kind: Int,
) : Function0<Any?> {
    val kind = kind

    override fun invoke(): Any? = when (kind) {
        0 -> { callback(); Unit }
        1 -> { callback(); Unit }
        2 -> { callback(); Unit }
        3 -> { callback(); Unit }
        4 -> { callback(); Unit }
        else -> { callback(); Unit }
    }
}
