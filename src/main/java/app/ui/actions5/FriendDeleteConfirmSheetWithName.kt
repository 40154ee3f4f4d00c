/*
 * Restart lambda that recomposes the delete-confirmation body with arguments captured at
 * construction. The same sheet state, user id, name, flags and confirm action are replayed each
 * time the Composer invokes it.
 */
package app.ui.actions5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.friendship.DeleteConfirmBody

class FriendDeleteConfirmSheetWithName(
    private val sheetState: BottomSheetState,
    private val userId: String?,
    private val userName: String,
    private val isDismissable: Boolean,
    private val isDestructive: Boolean,
    private val onConfirm: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // The body is wrapped in a composable lambda so it can be called with the Composer below;
        // a null userId is passed on as is.
        val content: @Composable () -> Unit = {
            DeleteConfirmBody(
                sheetState = sheetState,
                userId = userId,
                userName = userName,
                isDismissable = isDismissable,
                isDestructive = isDestructive,
                onConfirmClick = onConfirm,
            )
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
