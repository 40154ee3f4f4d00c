/*
 * Renders the game icon placeholder as a function object of composable shape, inside a 32 dp
 * rounded box with a deep gray fill.
 */
package app.publish.wrappers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder
import modifiers.clipRounded

class GameIconPlaceholderContent(
    val modifier: Modifier,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The steps run as size, then clipRounded with 10, then background. This keeps the deep
        // gray fill inside the rounded clip of the 32 dp box.
        val modifier = clipRounded(10, modifier.size(size = 32.dp))
            .background(color = deepGray)
        // The outer box gets the prepared modifier, and the inner icon gets its own fixed 24 dp
        // size.
        GameIconPlaceholder(
            modifier = modifier,
            iconModifier = Modifier.size(size = 24.dp),
        )
    }
}
