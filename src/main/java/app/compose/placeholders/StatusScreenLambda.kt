/*
 * Captures all thirteen StatusScreen arguments plus its bookkeeping masks so Compose can restart
 * the call when the screen's group is invalidated. invoke forwards them in the order they were
 * captured, and the composer it receives is the one that runs the replay.
 */
package app.compose.placeholders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

/** Recompose lambda that re-runs [StatusScreen] with its captured arguments. */
internal class StatusScreenLambda(
    val title: String,
    val modifier: Modifier,
    val iconSize: Dp,
    val spacing: Dp,
    val textStyle: TextStyle,
    val contentModifier: Modifier,
    val painter: Painter,
    val lottieSpec: LottieCompositionSpec,
    val subtitle: String,
    val actionLabel: String,
    val lottieSize: Dp,
    val actionText: String,
    val onAction: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Two changed masks are carried because one Int cannot hold the change bits for this many
        // parameters; only the first gets the forced bit 0, while the second is only passed
        // through updateChangedFlags.
        StatusScreen(
            title,
            modifier,
            iconSize,
            spacing,
            textStyle,
            contentModifier,
            painter,
            lottieSpec,
            subtitle,
            actionLabel,
            lottieSize,
            actionText,
            onAction,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }

}
