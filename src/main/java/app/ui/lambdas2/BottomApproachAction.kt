/*
 * Wraps one no-argument action; every variant, including any value past 3, calls it the same way.
 */
package app.ui.lambdas2

class BottomApproachAction(
    val action: () -> Unit,
    val variant: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (variant) {
            // onApproachBottom
            0 -> action()
            // onRefresh
            1 -> action()
            2 -> action()
            3 -> action()
            else -> action()
        }
    }
}
