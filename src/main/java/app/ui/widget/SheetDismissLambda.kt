/*
 * Handles a dismiss click by running onClick right away and then launching state.collapse() on
 * scope, so the callback fires before the sheet collapses.
 */
package app.ui.widget

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SheetDismissLambda(val onClick: () -> Unit, val scope: CoroutineScope, val state: BottomSheetState) : Function0<Unit> {
        override fun invoke() {
            onClick()
            scope.launch { state.collapse() }
        }
    }
