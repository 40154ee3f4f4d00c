/*
 * Maps one untyped argument to a result chosen by a fixed kind. Most kinds only cast the argument
 * and return Unit, and a few extract an id, return a modified copy of a UI state, or add list
 * items to a LazyListScope. Each cast runs first, so an argument of the wrong type, or null,
 * throws even in kinds that otherwise do nothing.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.TextLayoutResult
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.HighlightGameModel
import com.syrinia.gamelauncher.ui.user.profile.`ComposableSingletons$ProfileContentKt`
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

/**
 * Generic UI callback lambda. Each instance handles one specific use site
 * based on [kind] and casts its single argument as needed.
 *
 * Kinds:
 * 0, 14: no-op (GamePost)
 * 1, 2, 3, 5, 12: no-op (String)
 * 4, 13: no-op (Int)
 * 6: copy(progressing = false)
 * 7: { it.id }
 * 8: no-op (TextLayoutResult)
 * 9, 11: no-op (AICutEntity)
 * 10: { it.gameData.gameId }
 * 15: no-op (YTVideo)
 * 16: profile content items of a LazyColumn (LazyListScope)
 * else: copy(isAuthenticating = true)
 */
class UiCallback(val kind: Int) : (Any?) -> Any? {
    /**
     * The result type is Any? because some kinds return a state copy or a property value rather
     * than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 14 both accept a GamePost and ignore it.
            0 -> {
                p1 as GamePost
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            2 -> {
                p1 as String
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as Int
                Unit
            }
            5 -> {
                p1 as String
                Unit
            }
            // Builds a new state with only progressing set to false, and every other field keeps
            // p1's value.
            6 -> (p1 as NotificationCenterUiState).copy(progressing = false)
            7 -> (p1 as NotificationListItem).id
            8 -> {
                p1 as TextLayoutResult
                Unit
            }
            9 -> {
                p1 as AICutEntity
                Unit
            }
            10 -> (p1 as HighlightGameModel).gameData.gameId
            11 -> {
                p1 as AICutEntity
                Unit
            }
            12 -> {
                p1 as String
                Unit
            }
            13 -> {
                p1 as Int
                Unit
            }
            14 -> {
                p1 as GamePost
                Unit
            }
            15 -> {
                p1 as YTVideo
                Unit
            }
            // Adds exactly five items, in the fixed order lambda-1 to lambda-5 of
            // ComposableSingletons$ProfileContentKt, each without a key or content type. They
            // follow any items added to this scope before the call.
            16 -> {
                val scope = p1 as LazyListScope
                scope.item(content = `ComposableSingletons$ProfileContentKt`.`lambda-1`)
                scope.item(content = `ComposableSingletons$ProfileContentKt`.`lambda-2`)
                scope.item(content = `ComposableSingletons$ProfileContentKt`.`lambda-3`)
                scope.item(content = `ComposableSingletons$ProfileContentKt`.`lambda-4`)
                scope.item(content = `ComposableSingletons$ProfileContentKt`.`lambda-5`)
                Unit
            }
            else -> (p1 as YTAuthState).copy(isAuthenticating = true)
        }
    }
}
