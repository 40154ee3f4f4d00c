/*
 * Holds every argument of the titled ErrorStatusScreen call so Compose can restart that call
 * later; invoke passes them back in declaration order with the saved default mask.
 */
package app.compose.placeholders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen

/** Recompose lambda that re-runs [ErrorStatusScreen] with its captured arguments. */
internal class ErrorStatusScreenLambda(
    val modifier: Modifier,
    val sizeDp: Float,
    val title: String,
    val message: String,
    val textStyle: TextStyle,
    val onRefresh: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the changed mask is altered: bit 0 is forced on before updateChangedFlags, while
        // the runtime's own flags argument is not read.
        ErrorStatusScreen(
            modifier,
            sizeDp,
            title,
            message,
            textStyle,
            onRefresh,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
