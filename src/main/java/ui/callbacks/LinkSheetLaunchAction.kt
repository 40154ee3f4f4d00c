package ui.callbacks

import android.content.Context
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.R
import com.syrinia.core.extension.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click callback:
 * - () -> Unit: expands the link sheet, or shows a toast when an attachment already exists
 */
class LinkSheetLaunchAction(
    private val hasAttachment: Boolean,
    private val scope: CoroutineScope,
    private val context: Context,
    private val sheetState: BottomSheetState
) : () -> Unit {

    override fun invoke() {
        // Only one attachment is allowed, so with one already present the sheet stays closed and a
        // toast is shown instead.
        if (!hasAttachment) {
            scope.launch {
                // expand() suspends, so it runs in the given scope and invoke returns at once.
                sheetState.expand()
            }
        } else {
            context.toast(R.string.allow_only_one_attachment)
        }
    }
}
