/*
 * Holds five click actions in one Function0, where kind picks the branch and the two untyped
 * slots, first and second, are cast to the types that branch expects. A kind paired with the wrong
 * values fails with ClassCastException when invoked, and every branch returns Unit.
 */
package app.friendlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import com.syrinia.gamelauncher.ui.user.profile.ActivityInfoSheetEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionCallbacks(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    @Override
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val userItem = this.first as UserItemUiModel
                val onFriendClick = this.second as (String, String?, String?) -> Unit
                val channelId = userItem.channelId
                // A null channelId skips the callback entirely, so the click does nothing; name
                // and userId may still be passed as null.
                channelId?.let {
                    onFriendClick.invoke(channelId, userItem.name, userItem.userId)
                }
            }
            1 -> {
                val onPostLiked = this.first as (GamePost) -> Unit
                val gamePost = this.second as GamePost
                onPostLiked.invoke(gamePost)
            }
            2 -> {
                val onDelete = this.first as () -> Unit
                val showDropdownMenu = this.second as MutableState<Boolean>
                // The menu is closed only after onDelete returns, so if onDelete throws,
                // showDropdownMenu stays true.
                onDelete.invoke()
                showDropdownMenu.value = false
            }
            3 -> {
                val viewModel = this.first as UserProfileBottomSheetViewModel
                val showBlockDialog = this.second as MutableState<Boolean>
                // Reads the navigator composition local holder; its value is not used here.
                val navigator: ProvidableCompositionLocal<UserActionNavigator> = LocalUserActionNavigator
                // The block dialog is dismissed before blockUser is called.
                showBlockDialog.value = false
                viewModel.blockUser()
            }
            else -> {
                // Any kind other than 0 to 3 ends up here. launch returns at once, so the sheet
                // effect runs later in scope and invoke does not wait for it.
                val scope = this.first as CoroutineScope
                val sheetState = this.second as BottomSheetState
                scope.launch {
                    ActivityInfoSheetEffect(sheetState)
                }
            }
        }
        return Unit
    }
}
