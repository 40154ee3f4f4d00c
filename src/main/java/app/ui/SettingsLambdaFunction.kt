/*
 * Implements one function whose behaviour the constructor index selects. invoke branches on that
 * index, casts the argument to the branch's expected type, and returns a derived value. Branches
 * return a Boolean from a pair, a Board subtype check, a Modifier with reduced alpha, or a state
 * copied with one field changed. One branch logs an analytics event; the fallback configures a
 * float navigation argument. An input of the wrong type throws ClassCastException.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.setting.SettingsState
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.navargs.primitives.floatNavType

class SettingsLambdaFunction(private val index: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (index) {
            0 -> (value as Pair<*, *>).second as Boolean
            1 -> {
                value as String
                Unit
            }
            2 -> {
                value as GameInfo
                Unit
            }
            3 -> {
                value as Boolean
                Unit
            }
            4 -> {
                value as PostDetailUiState
                // The preview is read first because it may be null; the safe call then leaves a
                // null preview null instead of creating one.
                val linkPreviewViewState = value.linkPreviewViewState
                value.copy(
                    linkPreviewViewState = linkPreviewViewState?.copy(
                        shouldHide = false
                    )
                )
            }
            5 -> {
                value as String
                Unit
            }
            6 -> {
                value as GameInfo
                Unit
            }
            // Returns true only for the TimeBoardResult subtype and false for any other Board.
            7 -> (value as Board) is Board.TimeBoardResult
            8 -> {
                value as String
                Unit
            }
            9 -> {
                value as ExternalVideoUIModel
                Unit
            }
            10 -> {
                value as String
                // Reports a screenshot share click, passing the received string to Analytics, then
                // returns Unit.
                Analytics.logClickShareScreenshot(value)
                Unit
            }
            11 -> (value as SettingsState).copy(
                fetchGameCardLoading = false
            )
            12 -> {
                value as String
                Unit
            }
            13 -> {
                value as Modifier
                // Draws the modified content at 30% opacity.
                value.alpha(0.3f)
            }
            else -> {
                // Any index outside 0 to 13 lands here and needs a NavArgumentBuilder.
                value as NavArgumentBuilder
                HighlightExportingRouteDestination
                value.type = floatNavType
                // With a default of 0f, the navigation argument may be left out and then reads as
                // zero.
                value.defaultValue = 0f
                Unit
            }
        }
    }
}
