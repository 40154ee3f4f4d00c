/*
 * Opens a bottom sheet on click. Every switch value launches sheetState.expand() on scope, so
 * invoke returns before expanding finishes, and value 1 first calls
 * Analytics.logClickCutIntroBanner.
 */
package app.ui.widget

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SheetActionLambda(val switch: Int, val sheetState: BottomSheetState, val scope: CoroutineScope) : Function0<Unit> {
        override fun invoke() {
            when (switch) {
                0 -> scope.launch { sheetState.expand() }
                1 -> {
                    Analytics.logClickCutIntroBanner()
                    scope.launch { sheetState.expand() }
                }
                else -> scope.launch { sheetState.expand() }
            }
        }
    }
