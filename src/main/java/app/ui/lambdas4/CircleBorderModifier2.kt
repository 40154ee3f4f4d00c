/*
 * Adds a circular border of the captured width and a fixed ARGB color to the given Modifier, which
 * must be a Modifier.
 */
package app.ui.lambdas4

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class CircleBorderModifier2(val borderWidth: Dp) : Function1<Any?, Any?> {
  override fun invoke(modifier: Any?): Any? {
    modifier as Modifier
    return modifier.border(borderWidth, Color(4288184672L), CircleShape)
  }
}
