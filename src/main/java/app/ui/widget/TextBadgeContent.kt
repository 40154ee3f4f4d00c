/*
 * Stores the text and colours of one TextBadge call so the badge can be emitted later by invoking
 * this object from a composable.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.widget.TextBadge

/** Re-invokes [TextBadge] with the captured arguments. */
class TextBadgeContent(
    val text: String,
    val modifier: Modifier,
    val containerColor: Color,
    val contentColor: Color,
    val changedFlags: Int,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        val text2 = text
        val modifier2 = modifier
        val containerColor2 = containerColor
        val contentColor2 = contentColor
        // The text is captured at construction; a changed label needs a new instance.
        TextBadge(
            text = text2,
            modifier = modifier2,
            containerColor = containerColor2,
            contentColor = contentColor2,
        )
    }
}
