/*
 * Stores one value in the shared state, chosen by selector. Selector 0 stores a Pair of position
 * in parent and pixel size. Selector 1 stores an ExoPlayer, and any other selector stores a
 * Boolean.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.media3.exoplayer.ExoPlayer

class PlayerStateUpdateLambda(private val stateHolder: MutableState<Any?>, private val selector: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(selector){
            0 -> stateHolder.value = (p1 as LayoutCoordinates).positionInParent().to(p1.size)
            1 -> stateHolder.value = p1 as ExoPlayer
            else -> stateHolder.value = p1 as Boolean
        }
    }
}
