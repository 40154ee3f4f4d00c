/*
 * Composable wrapper that renders LinkInputBottomSheet with the stored sheet state and submit
 * callback each time it is invoked.
 */
package app.inputsheet

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.content.LinkInputBottomSheet

class LinkInputSheetContent(
    val sheetState: BottomSheetState,
    val onLinkSubmit: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        LinkInputBottomSheet(sheetState, onLinkSubmit)
    }
}
