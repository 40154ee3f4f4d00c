/*
 * Replays a ProfileGameResumeBlock call on recomposition, passing the captured modifier, resume
 * list, title and expanded flags, and the view-all, create, refresh and open callbacks.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.ProfileGameResumeBlock
import kotlinx.collections.immutable.ImmutableList

class ProfileGameResumeBlockLambda(
    val `$modifier`: Modifier,
    val `$resumes`: ImmutableList<GameResumeUiModel>,
    val `$showTitle`: Boolean,
    val `$expanded`: Boolean,
    val `$onViewAll`: () -> Unit,
    val `$onCreate`: () -> Unit,
    val `$onRefresh`: () -> Unit,
    val `$onOpenGameResume`: (GameResumeUiModel) -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed bits are forwarded with bit 0 set to force the block to rerun, while the
     * changed argument passed here is ignored, and the defaults mask passes as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ProfileGameResumeBlock(
            `$modifier`,
            `$resumes`,
            `$showTitle`,
            `$expanded`,
            `$onViewAll`,
            `$onCreate`,
            `$onRefresh`,
            `$onOpenGameResume`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
        )
    }
}
