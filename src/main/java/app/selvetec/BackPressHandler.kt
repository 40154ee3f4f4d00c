/*
 * Acts as a back-press callback that reads the latest upload state on each call. While an upload
 * runs, it only raises the shared confirm-to-leave flag. Otherwise it may log and show a toast,
 * and then it navigates up.
 */
package app.selvetec

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

/**
 * Handles back navigation: shows the confirm dialog to leave while an upload is in progress,
 * otherwise navigates up.
 */
class BackPressHandler(
    private val context: Context,
    private val navigator: SelveTecNavigator,
    private val state: State<SelveTecViewState>,
    showConfirmToLeaveDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Delegating to the MutableState means this write is seen by anything reading the same state,
     * so the dialog flag lives outside this handler.
     */
    private var showConfirmToLeaveDialog by showConfirmToLeaveDialog
    override fun invoke() {
        if (state.value.isUploading) {
            this.showConfirmToLeaveDialog = true
        } else {
            if (state.value.audioUploaded) {
                Analytics.logViewToastProducingHighlight()
                context.toast(R.string.video_material_uploaded)
            }
            // Example: with audioUploaded false and isFailed true, it navigates up with true and
            // shows no toast. With both false, it navigates up with false.
            navigator.onNavigateUp(state.value.audioUploaded || state.value.isFailed)
        }
    }
}
