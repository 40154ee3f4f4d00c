/*
 * Stores two untyped arguments and two change-flag words, then on invoke calls one of three
 * composables chosen by the case index: a search field, the OXO play route or the resume detail
 * stats. The first flag word gets its low bit set and goes through updateChangedFlags. The second
 * word is passed unchanged.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.add_launcher_app.SearchTextField
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayNavigator
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayRoute
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.ResumeDetailStats

class MultiCaseFunction2(
    val changed: Int,
    val changed2: Int,
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, flags: Int) {
        when (caseIndex) {
        0    -> {
                first as Modifier?
                second as (String) -> Unit
        SearchTextField(modifier = first, onQuery = second, composer = composer, changed = updateChangedFlags(changed or 0b0001), changed1 = changed2)
            }

        1    -> {
                first as OXOPlayNavigator
                // The view model may be null here, as the nullable cast allows.
                second as OXOPlayViewModel?
        OXOPlayRoute(navigator = first, viewModel = second, composer = composer, changed = updateChangedFlags(changed or 0b0001), changed1 = changed2)
            }

        else -> {
                first as Modifier?
                second as GameResume
        // Any index other than 0 or 1 lands here. Arguments are passed by name in another order,
        // but first is still the modifier as in case 0.
        ResumeDetailStats(changed = updateChangedFlags(changed or 0b0001), changed2 = changed2, composer = composer, modifier = first, gameResume = second)
            }
    }
    }
}
