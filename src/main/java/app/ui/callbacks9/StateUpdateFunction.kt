/*
 * One-argument callback whose index picks the action. Index 0 closes the booster and may finish
 * its host activity. Indexes 1 to 3 and the default treat p1 as a state object and return a copy
 * with one field taken from the captured target. The state branches leave p1 itself unchanged, so
 * callers must use the returned value.
 */
package app.ui.callbacks9

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.booster.BoosterActivity
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import kotlinx.collections.immutable.ImmutableList

// Each index selects one of several small lambdas that use the captured target.
class StateUpdateFunction(
    val target: Any,
    val index: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val boosterFragment = target as BoosterFragment
                boosterFragment.closeBooster()
                // The activity is finished only when it is a BoosterActivity, and any other host
                // stays open.
                if (boosterFragment.requireActivity() is BoosterActivity) {
                    boosterFragment.requireActivity().finish()
                }
                Unit
            }
            1 -> {
                val profile = target as UserProfile
                (p1 as ChannelViewState).copy(userProfile = profile)
            }
            2 -> {
                // The element type is not checked at runtime, only that target is an
                // ImmutableList.
                @Suppress("UNCHECKED_CAST")
                val list = target as ImmutableList<Nothing>
                (p1 as FriendshipState).copy(friends = list)
            }
            3 -> {
                // For example, "  My clip  " becomes "My clip", and a 200-character title keeps
                // its first 150 characters.
                val text = target as String
                (p1 as HighlightEditorViewState).copy(title = text.trim().take(150))
            }
            else -> {
                // Any index other than 0 to 3 lands here, so target must be a
                // RecordSettingViewModel.
                val model = target as RecordSettingViewModel
                (p1 as RecordSettingState).copy(audioSource = model.recordSettings.audioSourceDescription)
            }
        }
    }
}
