/*
 * Keeps a modifier, colour and text and, when invoked from a composable, renders
 * MoreItemPlaceholder with exactly those three values.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.syrinia.gamelauncher.ui.forum.community.MoreItemPlaceholder

class MoreItemPlaceholderWrapper(
    private val modifier: Modifier,
    private val color: Color,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        MoreItemPlaceholder(modifier, color, text)
    }
}
