/*
 * Renders one of three small composables from a single stored target chosen by kind: a history
 * row, a rating text or a steps text, each given the same adjusted flags.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.ui.history.HistoryItem
import com.syrinia.gamelauncher.ui.launcher.compose.RatingText
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.StepsText

class ItemContentLambda(@JvmField val target: Any?, @JvmField val flags: Int, @JvmField val kind: Int,) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Only kind 1 accepts a null target; for kind 0 or any other kind a null or wrongly typed
        // target fails its cast.
        when (kind) {
            0 -> {
                val a = target as AppHistory
                HistoryItem(a, composer, updateChangedFlags(flags or 1))
            }
            1 -> {
                // The nullable cast lets a missing rating reach RatingText as null instead of
                // failing.
                val f: Float? = target as Float?
                RatingText(f, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                // Every kind other than 0 or 1, for example 5, lands here and needs a
                // SelveTecViewState.
                val s: SelveTecViewState = target as SelveTecViewState
                StepsText(s, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
