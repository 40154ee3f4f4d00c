/*
 * Submits the two current rating values through the callback, useful first and quality second.
 */
package app.lambdas3

import androidx.compose.runtime.MutableIntState

class RatingSubmitAction(
    val onSubmit: (Int, Int) -> Unit,
    val ratingUseful: MutableIntState,
    val ratingQuality: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        onSubmit(ratingUseful.intValue, ratingQuality.intValue)
    }
}
