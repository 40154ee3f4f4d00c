package helpers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * Shapes a tab indicator: the given modifier clipped to corners of [cornerRadius] pixels.
 */
object IndicatorModifiers {
    fun styled(cornerRadius: Float, modifier: Modifier): Modifier =
        modifier.clip(RoundedCornerShape(cornerRadius))
}
