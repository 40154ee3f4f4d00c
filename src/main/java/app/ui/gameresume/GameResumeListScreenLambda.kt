/*
 * Holds the arguments of one GameResumeListScreen call so Compose can replay it on recomposition
 * with the composer it supplies.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeListScreenLambda(
    val `$modifier`: Modifier,
    val `$state`: GameResumeListState,
    val `$onBack`: () -> Unit,
    val `$onRefresh`: () -> Unit,
    val `$onOpenGameResume`: (GameResumeUiModel, String, Boolean) -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards each captured value in declaration order; the stored changed bits gain bit 0 to
     * force a rerun, and the defaults mask tells the callee which parameters take defaults.
     */
    override fun invoke(composer: Composer, changed: Int) {
        GameResumeListScreen(
            `$modifier`,
            `$state`,
            `$onBack`,
            `$onRefresh`,
            `$onOpenGameResume`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
        )
    }
}
