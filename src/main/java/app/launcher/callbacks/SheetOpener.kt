/*
 * Picks a bottom sheet expansion by kind and launches it on the given scope without waiting. The
 * analytics call runs synchronously before the launch.
 */
package app.launcher.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.compose.ExpandSheetLambda
import com.syrinia.gamelauncher.ui.notification.SheetExpandLambda
import com.syrinia.gamelauncher.ui.screen_recorder.record.ExpandSheetCopy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens a bottom sheet in the given scope; kinds 1 and 3 also log an analytics click.

internal class SheetOpener(
    private val kind: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch(block = ExpandSheetLambda(sheetState))
            // The login click is logged before the sheet starts to expand. The event is recorded
            // even if the launched block later fails.
            1 -> {
                Analytics.logClickLogin()
                scope.launch(block = SheetExpandLambda(sheetState))
            }
            // This ExpandSheetLambda is the profile editor's class. It is a different type from
            // the one imported for kind 0.
            2 -> scope.launch(block = com.syrinia.gamelauncher.ui.profile.editor.ExpandSheetLambda(sheetState))
            else -> {
                // Every kind other than 0, 1 or 2 ends here. Kind 3 and any larger value log this
                // event and open the sheet.
                Analytics.logClickCutIntroBanner()
                scope.launch(block = ExpandSheetCopy(sheetState))
            }
        }
    }
}
