package app.leaderboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Conditional modifier that adds a background of [color] with 8.dp rounded corners.
 */
class ConditionalBackgroundLambda(
    val color: Color
) : (Modifier) -> Modifier {
    /**
     * The background is added after the existing chain, so padding earlier in the chain stays
     * outside it.
     */
    override fun invoke(modifier: Modifier): Modifier {
        val shape = RoundedCornerShape(8.dp)
        return modifier.background(color, shape)
    }
}
