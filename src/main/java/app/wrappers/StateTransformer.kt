/*
 * Maps an input state to a result using the captured value, with kind choosing the mapping. Kinds
 * 1, 3, 4 and values above 4 return a copy of a UI state with fields replaced. Kinds 0 and 2
 * perform a side effect and return Unit.
 */
package app.wrappers

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.user.playing.UserPlayingSettings
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewState
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.PersistentList

/**
 * State copies and drawing helpers; [kind] selects which one applies [value].
 */
class StateTransformer(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as NotificationCenterUiState).copy(category = value as NotificationCategory)
        // Scales the incoming Double by 0.92 and adds 8 before passing it on, so 50.0 becomes 54.0
        // and 100.0 stays 100.0. A null callback is skipped, and Unit is still returned.
        2 -> {
            (value as ((Double) -> Unit)?)?.invoke((state as Double) * 0.92 + 8)
            Unit
        }
        3 -> {
            // The consent flag is read from the view model's consent manager at the moment of the
            // copy.
            val viewModel = value as GeneralSettingViewModel
            (state as GeneralSettingViewState).copy(showConsentOption = viewModel.consentManager.isPrivacyOptionsRequired)
        }
        4 -> {
            // Copies both playing switches from the settings: receiving maps to
            // playingNotificationEnabled and sending maps to notifyPlayingEnabled.
            val settings = value as UserPlayingSettings
            (state as NotificationSettingViewState).copy(
                playingNotificationEnabled = settings.allowReceivePlaying,
                notifyPlayingEnabled = settings.allowSendPlaying,
            )
        }
        0 -> {
            // Fills the whole draw area with the background gradient.
            (state as DrawScope).drawRect(brush = value as Brush)
            Unit
        }
        else -> (state as UserProfileViewState).copy(
            gameCategories = value as PersistentList<*>,
        )
    }
}
