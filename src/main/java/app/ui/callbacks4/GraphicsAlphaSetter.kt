/*
 * Sets a graphics layer's alpha to the captured value every time the layer block runs.
 */
package app.ui.callbacks4

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaSetter(val alpha: Float) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alpha
    }

}
