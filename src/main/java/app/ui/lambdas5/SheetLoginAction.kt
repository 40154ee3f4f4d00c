package app.ui.lambdas5

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Profile click callback. Does nothing when [loggedIn]; otherwise logs
 * analytics and peeks the game resume sheet.
 */
class SheetLoginAction(
    val loggedIn: Boolean,
    val scope: CoroutineScope,
    val sheetState: BottomSheetState,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The argument is cast before the login check, so a non-String argument throws even when
        // logged in.
        p1 as String
        if (loggedIn) return Unit
        Analytics.logClickProfile()
        // peek suspends, so invoke returns before the sheet moves.
        scope.launch { sheetState.peek() }
        return Unit
    }
}
