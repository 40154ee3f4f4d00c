package app.ui.widget

import com.airbnb.lottie.compose.LottieAnimationState
import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Ref

/**
 * The id picks the branch, and source must have the matching type or the cast throws.
 */
internal class ValueSupplierLambda(val source: Any, private val id: Int): () -> Any? {
    override fun invoke(): Any? {
        when (this.id) {
            0 -> {
                (source as Ref.ObjectRef<Any?>).element = null
                return Unit
            }

            1 -> {
                val state = source as PagerState
                // Gives a fractional page position: page 2 with offset 0.25 yields 2.25.
                return state.currentPage + state.currentPageOffset
            }

            else -> {
                return (source as LottieAnimationState).value
            }
        }
    }
}
