package app.ui.lambdas6

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

/**
 * Function1 shared by several small lambdas; [caseIndex] selects the body.
 */
class SelectorLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Every cast throws ClassCastException on an argument of the wrong type. Indices outside 0 to
     * 11 return the argument unchanged, not Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0, 1, 2, 3 -> Unit
        // GraphicsLayerScope: returns Unit after setting clip = true
        6 -> {
            val graphicsLayerScope = value as GraphicsLayerScope
            graphicsLayerScope.clip = true
            Unit
        }
        // No-op consumers returning Unit
        5, 7, 11 -> Unit
        // MusicData → id
        4 -> (value as MusicData).id
        // LazyGridItemSpanScope → span over the full line
        8, 9 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        // SubscriptionViewState → copy with priceChangeConfirmed cleared
        10 -> (value as SubscriptionViewState).copy(priceChangeConfirmed = null)
        else -> value
    }
}
