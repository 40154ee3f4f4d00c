/*
 * A kind-switched one-argument callback. Depending on kind, a branch casts its input and returns
 * Unit, derives a value, updates a copied state, wraps a Modifier, logs an analytics event or
 * configures a navigation argument. Any kind other than 0 to 12 is treated as a
 * NavArgumentBuilder.
 */
package app.ui.lambdas4

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameItem
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import app.profile.cover.CoverBadgeModifier
import com.ramcosta.composedestinations.navargs.primitives.longNavType

class NavigationLambda(
    val kind: Int
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> { p1 as TextLayoutResult; Unit }
        1 -> { p1 as String; Unit }
        2 -> { (p1 as CategoryGameItem).categoryGame.gameId }
        3 -> { p1 as LauncherItem.AppItem; Unit }
        // Starts a refresh on a copy, setting refreshing to true and clearing hasError while
        // keeping every other field.
        4 -> { (p1 as LeaderboardUiState).copy(refreshing = true, hasError = false) }
        5 -> { p1 as String; Unit }
        6 -> { p1 as GameInfo; Unit }
        7 -> { (p1 as Modifier).composed(factory = CoverBadgeModifier(20.dp, 3.dp)) }
        8 -> { Analytics.logClickShareHighlight(p1 as String); Unit }
        // The system language maps to -1 and every other item maps to 0.
        9 -> { if ((p1 as LanguageItem).isSystemLang) -1 else 0 }
        10 -> { p1 as GameResumeUiModel; Unit }
        11 -> { p1 as UserProfile; Unit }
        12 -> { p1 as String; Unit }
        else -> {
            val builder = p1 as NavArgumentBuilder
            // The builder is changed in place so the argument parses as a Long, and Unit is
            // returned.
            builder.type = longNavType
            Unit
        }
    }
}
