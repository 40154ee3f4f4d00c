package app.ui.compose

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.view.ActivityInfoBottomSheet

// Re-runs ActivityInfoBottomSheet with the arguments captured at its last composition.
private class ActivityInfoBottomSheetComposable(
    private val sheetState: BottomSheetState,
    private val bits: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // sheetState and bits are passed through unchanged, in the order ActivityInfoBottomSheet
        // declares them.
        ActivityInfoBottomSheet(
            sheetState,
            bits,
        )
    }
}
