/*
 * Restart lambda for the friend-delete confirmation sheet. It holds the sheet state, the user and
 * the confirm handler, and each invocation recomposes FriendDeleteConfirmSheet in the supplied
 * Composer with those same values.
 */
package app.ui.actions5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

class FriendDeleteSheetComposable(
    private val sheetState: BottomSheetState,
    private val user: UserItemUiModel,
    private val onConfirm: (UserItemUiModel) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val content: @Composable () -> Unit = {
            FriendDeleteConfirmSheet(
                sheetState = sheetState,
                user = user,
                onConfirmClick = onConfirm,
            )
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
