/*
 * Wraps one no-argument action; every variant, including any value past 1, simply calls it.
 */
package app.ui.lambdas2

class TopApproachAction(
    val action: () -> Unit,
    val variant: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (variant) {
            // onApproachTop
            0 -> action()
            // onClick
            1 -> action()
            // onLoadMore
            else -> action()
        }
    }
}
