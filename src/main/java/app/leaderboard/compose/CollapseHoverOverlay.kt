/*
 * Draws a full-size black gradient overlay that calls onClick when tapped. When showBackIcon is
 * true, it also shows a rotated white arrow at the bottom centre, lifted 16dp off the lower edge
 * by the padding.
 */
package app.leaderboard.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.R
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.extension.noRippleClickable

class CollapseHoverOverlay(
    private val showBackIcon: Boolean,
    private val onClick: () -> Unit
) {

    /**
     * Declared as an AnimatedVisibilityScope extension, so it can only be called from inside an
     * animated visibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The gradient goes from transparent at 0 to fully opaque at 0.9 and stays solid past
        // that. Background comes before padding, so the gradient fills the whole box while the
        // content is inset.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        0f to oxoBlack.copy(alpha = 0f), 0.9f to oxoBlack
                    )
                )
                .fillMaxSize()
                .padding(bottom = 16.dp)
                .noRippleClickable {
                    onClick()
                },
            contentAlignment = Alignment.TopStart,
        ) {
            if (showBackIcon) {
                // The icon's own BottomCenter alignment overrides the box's TopStart default. A
                // null content description leaves it unannounced to accessibility services.
                Icon(
                    modifier = Modifier
                        .rotate(270f)
                        .align(Alignment.BottomCenter),
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}
