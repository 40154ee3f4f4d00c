/*
 * Picks one of ten one-argument behaviours by kind. They negate an Int, read a LanguageItem index,
 * copy a view state, add a deep gray background or set a navigation argument to the long type, and
 * the remaining branches cast and return Unit.
 */
package app.ui.lambdas4

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.ramcosta.composedestinations.navargs.primitives.longNavType

/**
 * One-argument lambdas chosen by [kind]: selectors, no-op callbacks, a state
 * copy, a modifier and a navigation argument setup.
 */
class SelectorLambda(val kind: Int) : Function1<Any?, Any> {
    /**
     * Any kind other than 0 to 8 mutates the given NavArgumentBuilder in place and returns Unit.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        // Used as an ascending sort key, this puts larger values first: 5 maps to -5, which sorts
        // before the -2 of 2.
        0 -> -(p1 as Int)
        1 -> (p1 as LauncherItem.AppItem).let { Unit }
        2 -> (p1 as String).let { Unit }
        3 -> (p1 as UserProfile).let { Unit }
        4 -> (p1 as Int).let { Unit }
        5 -> (p1 as AICutEntity).let { Unit }
        6 -> (p1 as AICutListViewState).copy(isProgressing = false)
        7 -> (p1 as Modifier).background(deepGray)
        8 -> (p1 as LanguageItem).index
        else -> {
            (p1 as NavArgumentBuilder).type = longNavType
            Unit
        }
    }
}
