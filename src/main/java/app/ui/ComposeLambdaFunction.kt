/*
 * Implements one Kotlin function whose behaviour the constructor index selects. invoke branches on
 * that index, casts the argument to the type the branch expects, and returns a value built from
 * it. Depending on the branch, that value is a pair element, a modified Modifier chain, a draw
 * step with a gradient overlay, an id, an updated UI state copy, a language code, or Unit after
 * configuring a navigation argument. An argument of the wrong type throws ClassCastException at
 * the cast, so each instance must only receive inputs matching its index. Function1Adapter wraps
 * instances of this class for RxJava.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameItem
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType

class ComposeLambdaFunction(private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            // Takes the first element without casting it, so the result may be null and of any
            // type.
            0 -> (value as Pair<*, *>).first
            1 -> {
                value as String
                Unit
            }
            2 -> {
                value as Modifier
                // Appends a fixed 166 dp height to the incoming modifier chain; earlier modifiers
                // in the chain are kept.
                value.height(height = 166.dp)
            }
            3 -> {
                value as String
                Unit
            }
            4 -> {
                value as CacheDrawScope
                // The gradient runs from fully transparent at the top to oxoBlack at 70% opacity
                // at the bottom.
                val brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    1f to oxoBlack.copy(alpha = 0.7f)
                )
                // The content is drawn first and the rectangle second, so the gradient darkens the
                // content. Reversing the two calls would cover the gradient with the content.
                value.onDrawWithContent {
                    drawContent()
                    drawRect(brush)
                }
            }
            5 -> {
                value as String
                Unit
            }
            6 -> {
                value as Modifier
                // Adds a 1 dp gray border after whatever the chain already contains.
                value.border(width = 1.dp, color = Color.Gray)
            }
            7 -> {
                value as Int
                Unit
            }
            8 -> {
                value as GameInfo
                Unit
            }
            9 -> {
                value as CategoryGameItem
                // Returns the game id of the nested categoryGame, for example as a stable key for
                // list items.
                value.categoryGame.gameId
            }
            10 -> {
                value as LauncherItem.AppItem
                Unit
            }
            11 -> {
                value as GameInfo
                Unit
            }
            // The copy changes only shouldLoadMore and leaves every other field of the state as it
            // was.
            12 -> (value as LeaderboardUiState).copy(
                shouldLoadMore = false,
            )
            13 -> {
                value as GameInfo
                Unit
            }
            14 -> {
                value as String
                Unit
            }
            15 -> {
                value as String?
                Unit
            }
            16 -> {
                value as AICutEntity
                Unit
            }
            // java.util.Locale gives the three-letter ISO 639-2 code and throws
            // MissingResourceException when no such code exists.
            17 -> (value as LanguageItem).locale.isO3Language
            18 -> {
                value as String
                Unit
            }
            19 -> {
                value as GamePost
                // Returns the id of the wrapped post entity.
                value.postEntity.id
            }
            20 -> {
                value as SimpleReelModel
                Unit
            }
            21 -> {
                value as GameInfo
                Unit
            }
            else -> {
                // Any index outside 0 to 21, including a negative one, ends up here and therefore
                // needs a NavArgumentBuilder.
                value as NavArgumentBuilder
                HighlightExportingRouteDestination
                // Mutates the builder in place; the branch's result is Unit, not the builder.
                value.type = editableSegmentObjectArrayNavType
                Unit
            }
        }
    }
}
