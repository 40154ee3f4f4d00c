/*
 * Replays the ErrorStatusScreen overload that takes no title or message when Compose restarts its
 * group, passing the captured arguments back with the same default mask.
 */
package app.compose.placeholders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen

/** Recompose lambda for the [ErrorStatusScreen] overload without title and message. */
internal class CompactErrorStatusScreenLambda(
    val modifier: Modifier,
    val sizeDp: Float,
    val textStyle: TextStyle,
    val onRefresh: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; the captured mask gets bit 0, the force bit, set so the
        // replay recomposes.
        ErrorStatusScreen(modifier, sizeDp, textStyle, onRefresh, composer, updateChangedFlags(changed or 1), defaults)
    }

}
