/*
 * Graphics layer block that makes the layer fully opaque by setting alpha to 1 on each call.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class FullAlphaGraphicsLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 1f
    }
}
