/*
 * Each instance behaves as a single-argument function chosen by the kind fixed at construction.
 * Most kinds only check the argument's type by casting and return Unit. Three kinds derive a value
 * instead: two adjusted view states and a crop ratio's aspect ratio.
 */
package app.ui.lambdas5

import androidx.compose.ui.layout.LayoutCoordinates

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.reels.ReelModel

// kind selects which of the grouped callback or state-update bodies runs.
class StateUpdateDispatcher(private val kind: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        // An argument of the wrong type for the chosen kind throws ClassCastException instead of
        // being ignored.
        return when (kind) {
            0 -> { it as String; Unit }
            1 -> { it as String; Unit }
            2 -> { it as UserItemUiModel; Unit }
            // The result of copy is returned rather than stored, so the caller has to use the
            // return value to see isProgressing become false.
            3 -> { (it as FriendListViewState).copy(isProgressing = false) }
            4 -> { (it as GameProfileUiState).copy(installStatus = InstallStatus.NotInstalled) }
            // Returns the ratio's aspectRatio instead of Unit, so callers of this kind get a value
            // of that type back through Any.
            5 -> { it as EditorConfig.CropRatio; it.aspectRatio }
            6 -> { it as LayoutCoordinates; Unit }
            7 -> { it as ReelModel; Unit }
            8 -> { it as AICutEntity; Unit }
            else -> { it as SimpleReelModel; Unit }
        }
    }
}
