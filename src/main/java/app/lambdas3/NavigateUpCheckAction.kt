/*
 * Packs two unrelated actions behind one private constructor. Each public constructor fixes kind
 * and stores its extra arguments in the untyped first and second fields, which invoke casts back
 * per kind. A mismatch would only fail at invoke time with ClassCastException.
 */
package app.lambdas3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.player.DeleteRecordingLambda
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind 0 launches the video player coroutine with the context, view model and state;
 * otherwise leaving the AI cut uploader asks for confirmation while uploading and else navigates up.
 */
class NavigateUpCheckAction private constructor(
    val kind: Int,
    val context: Context,
    val state: State<*>,
    val first: Any,
    val second: Any,
) : () -> Unit {

    /**
     * Stores scope as first and viewModel as second, matching the casts in the kind 0 branch.
     */
    constructor(scope: CoroutineScope, context: Context, viewModel: VideoPlayerViewModel, state: State<*>) : this(0, context, state, scope, viewModel)

    /**
     * Stores the navigator as first and the leave dialog flag as second.
     */
    constructor(context: Context, navigator: SelveTecNavigator, state: State<*>, showLeaveDialog: MutableState<Boolean>) : this(1, context, state, navigator, showLeaveDialog)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as CoroutineScope).launch {
                DeleteRecordingLambda(context, second as VideoPlayerViewModel, state as State<VideoPlayerViewState>)
            }

            else -> {
                val uiState = state.value as SelveTecViewState
                // Uploading wins over the other flags: it only raises the dialog and never
                // navigates. Otherwise, with audioUploaded false and isFailed true, no toast is
                // shown and onNavigateUp gets true. With both false it gets false.
                if (uiState.isUploading) {
                    (second as MutableState<Boolean>).value = true
                } else {
                    if (uiState.audioUploaded) {
                        Analytics.logViewToastProducingHighlight()
                        context.toast(R.string.video_material_uploaded)
                    }
                    (first as SelveTecNavigator).onNavigateUp(uiState.audioUploaded || uiState.isFailed)
                }
            }
        }
    }
}
