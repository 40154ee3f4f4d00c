/*
 * Gates an action on login: the action runs directly only for a non-null credential user.
 * Otherwise a coroutine in the captured scope expands the login sheet, and the action is dropped.
 */
package app.recorder.ui

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.screen_recorder.ExpandSheetOnce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginGateAction(
  val `$userState`: UserState?,
  val `$scope`: CoroutineScope,
  val `$loginSheetState`: BottomSheetState
) : Function1<() -> Unit, Unit> {
  override fun invoke(action: () -> Unit) {
    if(`$userState` != null && `$userState`.isCredentialUser()) {
      action()
    } else {
      `$scope`.launch {
        ExpandSheetOnce(`$loginSheetState`)
      }
    }
  }
}
