/*
 * Rebuilds one of two sheet composables in a given Composer, chosen by kind: 0 shows the
 * friend-delete confirmation sheet and any other value shows the channel selector. The untyped
 * first, second and callback fields are cast to the chosen composable's parameter types only when
 * the content runs. A caller must therefore pass values matching the kind, or invocation fails
 * with a ClassCastException.
 */
package app.ui.actions5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.youtube.auth.YTChannelSelector
import kotlinx.collections.immutable.ImmutableList

class ComposableSheetContent(
    private val first: Any?,
    private val second: Any?,
    private val callback: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                // Kind 0 reads first as the sheet state, second as the user and callback as the
                // confirm handler.
                0 -> FriendDeleteConfirmSheet(
                    sheetState = first as BottomSheetState,
                    user = second as UserProfile,
                    onConfirmClick = callback as (UserProfile) -> Unit,
                )
                else -> YTChannelSelector(
                    channels = first as ImmutableList<Nothing>,
                    onCancel = second as (() -> Unit),
                    onSelect = callback as ((Any?) -> Unit),
                )
            }
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
