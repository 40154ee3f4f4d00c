/*
 * Reads from or writes to one shared MutableState, depending on selector. Selector 0 stores the
 * node's bounds in root coordinates as a Rect. Any selector above 1 stores the node's top-left
 * position in root as an Offset.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import com.applovin.mediation.nativeAds.MaxNativeAdView

class LayoutBoundsLambda(private val stateHolder: MutableState<*>, private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(selector){
            // eulerBoxRect delegate
            0 ->{ (stateHolder as MutableState<Rect>).value = (p1 as LayoutCoordinates).boundsInRoot()}
            // firstAdViewBundle delegate
            1 -> {
                // Branch 1 ignores p1 and returns the first element of the stored Pair as a native
                // ad view. A null state value fails at the !! assertion.
                val adViewBundle = stateHolder.value as Pair<*, *>?
                adViewBundle!!.first as MaxNativeAdView
            }
            else -> {
                (stateHolder as MutableState<Offset>).value = (p1 as LayoutCoordinates).positionInRoot()
            }
        }
    }
}
