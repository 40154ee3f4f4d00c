/*
 * Runs one of seven no-argument screen actions chosen by kind. Each branch casts target to the
 * type that branch needs, so a target that doesn't match kind fails with ClassCastException. The
 * actions cancel a crop, clear a flag, navigate up, show a toast, check a language choice, open
 * the profile editor or refresh posts.
 */
package app.ui.actions3

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.crop.ImageCropActivity
import com.syrinia.gamelauncher.ui.notification.NotificationCenterNavigator
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

/**
 * No-argument screen action acting on [target]; [kind] selects which behaviour runs.
 */
class ScreenActionCallback(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The cancelled result is set before finish so that it reaches the caller.
        0 -> (target as ImageCropActivity).run { setResult(Activity.RESULT_CANCELED); finish() }
        1 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        2 -> {
            (target as NotificationCenterNavigator).navigateUp()
            Unit
        }
        3 -> {
            (target as android.content.Context).toast(R.string.subscribe_sync_failed_hint)
            Unit
        }
        // This is the only branch that returns a Boolean: true if any language item is selected,
        // and false when none is selected or the list is empty.
        4 -> (target as LanguageSelectionState).languageItems.any { it.selected }
        5 -> {
            (target as ProfileScreenNavigator).run { Analytics.logClickEdit(); openProfileEditor() }
            Unit
        }
        else -> {
            (target as UserProfileViewModel).refreshPosts(true)
            Unit
        }
    }
}
