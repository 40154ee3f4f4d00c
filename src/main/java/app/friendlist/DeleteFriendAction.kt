/*
 * Handles a friend deletion by logging it to Analytics with the captured userItem's id, then
 * launching CollapseSheetThenSelectEffect in scope and returning at once. The invoke argument is
 * never read, so the effect receives the userItem captured at construction together with
 * onDeleted.
 */
package app.friendlist

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.friend.CollapseSheetThenSelectEffect
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteFriendAction(
    val sheetState: BottomSheetState,
    val userItem: UserItemUiModel,
    val onDeleted: (UserItemUiModel) -> Unit,
    val scope: CoroutineScope,
) : Function1<UserItemUiModel, Any?> {
    @Override
    override fun invoke(arg: UserItemUiModel): Any? {
        Analytics.logDeleteFriend(this.userItem.userId)
        this.scope.launch {
            CollapseSheetThenSelectEffect(sheetState, onDeleted, userItem)
        }
        return Unit
    }
}
