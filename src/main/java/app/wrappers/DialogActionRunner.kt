/*
 * Runs one of four actions on the two captured values, chosen by kind. Each branch casts first and
 * second to the types it needs, so the values must match the kind.
 */
package app.wrappers

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialogFragment
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import com.syrinia.gamelauncher.ui.onboarding.OnboardingNavigator
import com.syrinia.gamelauncher.utils.PermissionHelper

/**
 * Screen, dialog and item actions over two captured values; [kind] selects the action.
 */
class DialogActionRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Uses first as the Context to start the usage access permission request, and only
            // then dismisses the dialog fragment held in second.
            0 -> {
                PermissionHelper.requestUsageAccessPermission(first as Context)
                (second as UsageAccessDialogFragment).dismiss()
            }
            1 -> {
                // Clears the link input and its error flag.
                (first as MutableState<String>).value = ""
                (second as MutableState<Boolean>).value = false
            }
            // Passes the captured item to the callback in first. Kinds above 2 close onboarding
            // and then mark it completed in the view model.
            2 -> (first as (UserItemUiModel) -> Unit).invoke(second as UserItemUiModel)
            else -> {
                (first as OnboardingNavigator).closeOnboarding()
                (second as MainViewModel).setOnboardingCompleted()
            }
        }
    }
}
