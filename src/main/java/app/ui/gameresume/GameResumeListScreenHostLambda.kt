/*
 * Replays a GameResumeListScreen call when Compose restarts it, forwarding the captured modifier,
 * list state, and the back, refresh and open callbacks.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeListScreenHostLambda(
    val `$modifier`: Modifier,
    val `$state`: GameResumeListState,
    val `$onBack`: () -> Unit,
    val `$onRefresh`: () -> Unit,
    val `$onOpenGameResume`: (GameResumeUiModel, String, Boolean) -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The open callback takes a resume, a string and a boolean; the stored flags are forwarded
     * with bit 0 set, and the incoming changed is not used.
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
