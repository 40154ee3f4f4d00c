package app.ui.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import timber.log.Timber

/** Three-argument lambda shared by the reels screen; [kind] selects the body. */
class LayoutMeasureLambda(
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Widens the content by a quarter of its height (at least square) and centres it.
        0 -> {
            val scope = p1 as MeasureScope
            val placeable = (p2 as Measurable).measure((p3 as Constraints))
            // Uses integer maths. For example, 80x40 gives padding 10 and width max(90, 40) = 90,
            // and the content is placed at x = 5.
            val padding = placeable.height / 4
            val paddedWidth = maxOf(placeable.width + padding, placeable.height)
            scope.layout(paddedWidth, placeable.height) {
                placeable.place((paddedWidth - placeable.width) / 2, 0)
            }
        }

        else -> {
            // Any kind other than 0 ignores its arguments and only logs.
            Timber.d("onVideoContentClick")
            Unit
        }
    }
}
