/*
 * When given a profile, asks checkLoginBeforeAction to handle a kind-0 SheetScopeLambda built from
 * the delete-confirm sheet state and the coroutine scope. The profile itself is not passed on.
 */
package ui.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.CoroutineScope

class FriendDeleteConfirmLambda(
    val friendDeleteConfirmSheetState: BottomSheetState,
    val checkLoginBeforeAction: (Any) -> Any?,
    val scope: CoroutineScope,
) : (UserProfile) -> Unit {
    override fun invoke(profile: UserProfile) {
        checkLoginBeforeAction(SheetScopeLambda(0, friendDeleteConfirmSheetState, scope))
    }
}
