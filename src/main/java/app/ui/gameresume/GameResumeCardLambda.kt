/*
 * Replays a CardContent call for a game resume card during recomposition, using the modifier,
 * model, click callback and highlight flag captured when the card was first composed.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.CardContent
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeCardLambda(
    val `$$changed`: Int,
    val `$$default`: Int,
    val `$modifier`: Modifier,
    val `$gameResumeUiModel`: GameResumeUiModel,
    val `$onOpenGameResume`: (GameResumeUiModel) -> Unit,
    val `$highlighted`: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * CardContent takes the flags and composer first and the captured values after them; the
     * stored changed bits get bit 0 set to force a rerun.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CardContent(
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
            composer,
            `$modifier`,
            `$gameResumeUiModel`,
            `$onOpenGameResume`,
            `$highlighted`,
        )
    }
}
