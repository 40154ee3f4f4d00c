/*
 * Runs the grant callback and collapses the sheet when all image permissions are held; otherwise
 * it launches a permission request and leaves the sheet as it is.
 */
package app.resume.detail

import com.dokar.sheets.BottomSheetState
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler for permission sheet button.
 */
class PermissionSheetClickAction(
    private val imagePermissionState: MultiplePermissionsState,
    private val onPermissionGranted: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (imagePermissionState.allPermissionsGranted) {
            onPermissionGranted()
            // collapse suspends, so it is launched in the given scope, and it starts only after
            // the callback has already run.
            scope.launch { sheetState.collapse() }
        } else {
            imagePermissionState.launchMultiplePermissionRequest()
        }
    }
}
