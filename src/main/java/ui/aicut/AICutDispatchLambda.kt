/*
 * One restart class serves two unrelated composables; kind picks which one, and the untyped fields
 * are cast to that composable's parameter types at replay time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.aicut

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.history.TopRankHistory
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CutStateItem
import com.syrinia.gamelauncher.ui.user.view.GameAchievement

/** Shared recompose lambda: [kind] 0 re-runs [CutStateItem], any other value [GameAchievement]. */
internal class AICutDispatchLambda(
    val first: Any?,
    val second: Any?,
    val callback1: Function<*>,
    val callback2: Function<*>,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Both branches force bit 0 of the captured mask and pass defaults through; the flags argument
     * is not read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The casts are checked at run time: a kind that does not match the captured values throws
        // ClassCastException when first or second is cast.
        if (kind == 0) {
            // Here first is the Modifier, second the model, and the callbacks handle success and
            // fail items.
            CutStateItem(
                first as Modifier,
                second as AICutOngoingModel,
                callback1 as (AICutOngoingModel.SuccessModel) -> Unit,
                callback2 as (AICutOngoingModel.FailModel) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        } else {
            // Here first is the history record, second a String, and both callbacks take no
            // arguments.
            GameAchievement(
                first as TopRankHistory,
                second as String,
                callback1 as () -> Unit,
                callback2 as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

}
