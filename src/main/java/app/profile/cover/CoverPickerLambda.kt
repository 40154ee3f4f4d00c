/*
 * Runs one of two behaviours chosen by kind, with its three constructor values stored untyped and
 * cast to match that kind. Kind 0 fills a lazy grid in this order: an upload tile, one tile per
 * cover url, a default cover tile, and a full-width footer. Any other kind is a click guard that
 * runs the given action only for credential users and opens the login sheet otherwise.
 */
package app.profile.cover

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.profile.editor.cover.BasicCoverItemContent
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState
import com.syrinia.gamelauncher.ui.profile.editor.cover.DefaultCoverItemContent
import com.syrinia.gamelauncher.ui.profile.editor.cover.UploadItemContent
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoverPickerLambda(private val kind: Int, private val state: Any, private val onClick: Any, private val onSelect: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // If the stored values or the argument do not match the types this kind expects,
                // the casts throw ClassCastException.
                val pickerState = state as CoverPickerState
                val onUpload = onClick as (() -> Unit)?
                val onSelectCover = onSelect as ((String) -> Unit)?
                val scope = p1 as LazyGridScope
                scope.item { UploadItemContent(onUpload) }
                // Indexes run from 0 to coverUrls.size minus 1. An empty list adds no cover tiles,
                // but the upload and default tiles still appear.
                scope.items(pickerState.coverUrls.size) { index ->
                    BasicCoverItemContent(pickerState, index, onSelectCover)
                }
                scope.item { DefaultCoverItemContent(pickerState, onSelectCover) }
                // Full-width footer row below the covers
                scope.item(span = { GridItemSpan(maxLineSpan) }) {
                    // navigationBarsPadding gives the spacer the height of the navigation bar
                    // inset, so the last grid row is not covered by the system bar.
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
            else -> {
                val scope = state as CoroutineScope
                val listState = onClick as State<RecordingListState>
                val loginSheetState = onSelect as BottomSheetState
                val action = p1 as () -> Unit
                // The user state is read from State when the click happens, so it reflects the
                // current value rather than the value at construction.
                val userState: UserState? = listState.value.userState
                // Only credential users may run the action; others get the login sheet
                if (userState != null && userState.isCredentialUser) {
                    action()
                } else {
                    // expand is a suspend call, so it is launched in the given scope, and invoke
                    // returns before the sheet finishes opening.
                    scope.launch { loginSheetState.expand() }
                }
            }
        }
    }
}
