/*
 * Gates publishing a post: a user without credentials is sent to login; a credential user with the
 * game installed and in the launcher publishes directly; installed but not in the launcher opens
 * the publish prerequisites sheet; not installed opens the not-installed sheet.
 */
package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.game_profile.detail.ExpandBottomSheetEffect1
import com.syrinia.gamelauncher.ui.game_profile.detail.ExpandBottomSheetEffect2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PublishPostClickHandler(
    private val userState: UserState?,
    private val onLogin: () -> Unit,
    private val isInstalled: Boolean,
    private val isGameInLauncher: Boolean?,
    private val onPublishPost: () -> Unit,
    private val scope: CoroutineScope,
    private val publishPostSheetState: BottomSheetState,
    private val gameNotInstalledSheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (userState != null && userState.isCredentialUser) {
            // A null isGameInLauncher counts as false, so an installed game with a null value
            // opens the publish sheet.
            if (isInstalled && isGameInLauncher == true) {
                onPublishPost()
            } else if (isInstalled) {
                scope.launch(block = { ExpandBottomSheetEffect1(publishPostSheetState)() })
            } else {
                scope.launch(block = { ExpandBottomSheetEffect2(gameNotInstalledSheetState)() })
            }
        } else {
            onLogin()
        }
    }
}
