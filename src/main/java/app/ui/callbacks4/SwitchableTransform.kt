/*
 * Merges three one-argument callbacks into one function object. The kind picks the branch, and the
 * two untyped slots supply what that branch needs besides the invoke argument. One branch wraps a
 * post for a login check, one builds an updated PublishViewState, and one toggles fullscreen and
 * the status bar together.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import app.friendlist.ActionCallbacks
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.collections.immutable.toImmutableList

/** Several one-argument callbacks merged into one class; [kind] selects which one runs. */
class SwitchableTransform(
    val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val checkLoginBeforeAction = first as (ActionCallbacks) -> Unit
                // The post argument is paired with onPostLiked and the constant 1 in
                // ActionCallbacks. That wrapper is handed to checkLoginBeforeAction rather than
                // being run here.
                @Suppress("UNCHECKED_CAST")
                val onPostLiked = second as (Any?) -> Any?
                checkLoginBeforeAction(ActionCallbacks(1, onPostLiked, arg as GamePost))
            }
            1 -> {
                val selectedLanguageItem = first as LanguageItem
                val languageItems = second as List<LanguageItem>
                val state = arg as PublishViewState
                // Returns a new state instead of mutating arg. selectedLanguageItem is replaced,
                // and the nested languageSelectionState is copied with languageItems turned into
                // an ImmutableList.
                state.copy(
                    selectedLanguageItem = selectedLanguageItem,
                    languageSelectionState = state.languageSelectionState.copy(
                        languageItems = languageItems.toImmutableList()
                    )
                )
            }
            else -> {
                val systemUiController = first as SystemUiController
                val isFullscreen = second as MutableState<Boolean>
                // arg must be a non-null Boolean; null or any other type throws on this cast.
                val fullscreen = (arg as Boolean)
                isFullscreen.value = fullscreen
                // The status bar visibility is always the opposite of the stored flag. For
                // example, true stores true and hides the bar, while false stores false and shows
                // it.
                systemUiController.isStatusBarVisible = !fullscreen
            }
        }
    }
}
