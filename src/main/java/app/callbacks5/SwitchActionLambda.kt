/*
 * Runs one of three actions chosen by kind, casting first, second and third to that action's
 * argument types. Callers must pass matching types or the casts throw. Kind 0 launches the
 * tutorial banner action, kind 1 opens the friendship screen, and every other kind records a video
 * category choice.
 */
package app.callbacks5

import android.content.Context
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.screen_recorder.record.ShowTutorialBannerAction
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.ProfileScreenState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchActionLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any
) : Function0<Any?> {
    /**
     * Returns Unit when the action ran, and null only when kind 1 finds no user profile.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val scope = this.first as CoroutineScope
                val context = this.second as Context
                val cutTutorialState = this.third as BottomSheetState
                // The banner action runs in a new coroutine, so invoke returns without waiting for
                // it.
                scope.launch(block = ShowTutorialBannerAction(context, cutTutorialState))
                Unit
            }
            1 -> {
                val state = this.first as State<ProfileScreenState>
                val navigator = this.second as ProfileScreenNavigator
                val type = this.third as FriendshipType
                val userProfile = state.value.userProfile
                // Nothing is opened while the profile state holds no user profile.
                if (userProfile != null) {
                    navigator.openFriendship(userProfile, type)
                    Unit
                } else {
                    null
                }
            }
            else -> {
                val category = this.first as VideoCategory
                val onCategorySelected = this.second as (VideoCategory) -> Unit
                val onDismissed = this.third as () -> Unit
                // Game categories log their own gameId, and every other category logs the fixed
                // "unclassified" label.
                val gameId = if (category is VideoCategory.Game) category.gameId else "unclassified"
                Analytics.logSelectGameCategory(gameId!!)
                // The selection is handed on before the dismiss callback runs.
                onCategorySelected(category)
                onDismissed()
                Unit
            }
        }
    }
}
