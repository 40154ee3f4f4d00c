/*
 * Uses one readyState for three roles, chosen by kind. Kind 1 records whether an image load
 * succeeded, any kind other than 0 and 1 stores the given Boolean, and kind 0 draws the content
 * only while the flag is true.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import coil.compose.AsyncImagePainter

class DrawContentLambda(val readyState: MutableState<Any?>, val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val drawScope = p1 as ContentDrawScope
            // This cast throws if readyState has not yet been set to a Boolean.
            if (readyState.value as Boolean) {
                drawScope.drawContent()
            }
            Unit
        }
        1 -> {
            val s = p1 as AsyncImagePainter.State
            readyState.value = s is AsyncImagePainter.State.Success
            Unit
        }
        else -> {
            val value = p1 as Boolean
            readyState.value = value
            Unit
        }
    }
}
