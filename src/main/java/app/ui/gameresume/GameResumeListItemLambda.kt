/*
 * Replays a GameResumeListItem call on recomposition with its captured modifier, model and open
 * callback.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeListItemLambda(
    val `$modifier`: Modifier,
    val `$gameResume`: GameResumeUiModel,
    val `$onOpenGameResume`: (GameResumeUiModel) -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed bits, not the incoming ones, are forwarded with bit 0 set so the item
     * reruns, and the defaults mask passes unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        GameResumeListItem(
            `$modifier`,
            `$gameResume`,
            `$onOpenGameResume`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
        )
    }
}
