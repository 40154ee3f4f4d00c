/*
 * Replays a CornerActionItem call for a game resume on recomposition, with the captured modifier,
 * model, open callback and highlight flag.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.CornerActionItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeCardOpenLambda(
    val `$$changed`: Int,
    val `$$default`: Int,
    val `$modifier`: Modifier,
    val `$gameResume`: GameResumeUiModel,
    val `$openGameResume`: (GameResumeUiModel) -> Unit,
    val `$highlighted`: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments go flags, defaults mask, composer, then captured values; the incoming changed is
     * unused and the stored flags get bit 0 set to force a rerun.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CornerActionItem(
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
            composer,
            `$modifier`,
            `$gameResume`,
            `$openGameResume`,
            `$highlighted`,
        )
    }
}
