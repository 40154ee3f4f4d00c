/*
 * Writes into one shared MutableState, with the value picked by an integer id: ids 0, 2 and any id
 * above 5 store true, 4 and 5 store false, and 1 stores null. Id 3 reads the state instead of
 * writing it.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState

import com.applovin.mediation.MaxAd
import com.syrinia.core.bus.Analytics

class DialogVisibilityAction(
    private val visible: MutableState<Any?>,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                visible.value = true
                // Only id 0 also logs a report click, after the state is set.
                Analytics.logClickReport()
                return
            }
            1 -> {
                visible.value = null
                return
            }
            2 -> {
                visible.value = true
                return
            }
            // For id 3 the state must hold a nullable Pair whose second element is a MaxAd; a null
            // pair, ad or native ad turns the click into a no-op.
            3 -> {
                // Forwards the click to the native ad of the first ad bundle
                ((visible.value as Pair<*, *>?)?.second as MaxAd?)?.nativeAd?.performClick()
                return
            }
            4 -> {
                visible.value = false
                return
            }
            5 -> {
                visible.value = false
                return
            }
            else -> visible.value = true
        }
    }
}
