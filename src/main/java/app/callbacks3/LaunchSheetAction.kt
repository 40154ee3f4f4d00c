/*
 * Two click handlers share one function object, chosen by actionId, and each branch casts the
 * three untyped arguments to its own types. Id 0 starts the tutorial banner work in a coroutine.
 * Any other id logs a publish-reel click and then either shows the upload dialog or runs the given
 * action. Each call returns Unit.
 */
package app.callbacks3

import android.content.Context

import androidx.compose.runtime.MutableState

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.reels.publish.LoadTutorialBannerCoroutine
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchSheetAction(
    private val actionId: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val sheetState = third as BottomSheetState
                // invoke returns as soon as the coroutine is launched, without waiting for the
                // banner work.
                scope.launch { LoadTutorialBannerCoroutine(context, sheetState) }
            }
            else -> {
                val viewState = first as GameResumeDetailViewState
                val onActionFn = second as () -> Unit
                val reelUploadDialog = third as MutableState<Boolean>
                Analytics.logClickPublishReel()
                // During an upload, the dialog state is set to true instead, so onActionFn is not
                // called while isReelUploading holds.
                if (viewState.isReelUploading) {
                    reelUploadDialog.value = true
                } else {
                    onActionFn()
                }
            }
        }
        return Unit
    }
}
