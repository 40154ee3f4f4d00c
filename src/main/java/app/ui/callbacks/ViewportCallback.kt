/*
 * Handles two callbacks chosen by caseIndex: case 0 reports a layout node's bounds to an
 * impression tracker, and every other index submits a content report and sets a Boolean state to
 * false. first, second and third hold the captured objects whose types each branch casts to.
 */
package app.ui.callbacks

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import com.syrinia.core.compose.ImpressionState
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel

class ViewportCallback(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any {
    override fun invoke(value: Any?) =
        when (caseIndex) {
            // getGlobalVisibleRect fills a new Rect with the host view's visible area; it is
            // passed with the node's size and window bounds to the tracker under the key held in
            // third.
            0 -> {
                (value as LayoutCoordinates).boundsInWindow().also { boundsInWindow ->
                    android.graphics.Rect().also {
                        (first as View).getGlobalVisibleRect(it)
                    }.let { windowBounds ->
                        (second as ImpressionState).onLayoutCoordinatesChange(
                            key = third as Any,
                            localBounds = value.size,
                            boundsInWindow = boundsInWindow,
                            windowBounds = windowBounds.toComposeRect(),
                        )
                    }
                }
                Unit
            }

            else ->
                with(third as MutableState<Boolean>) {
                    (first as State<SimpleReelModel?>).value?.let {
                        (second as GameResumeDetailViewModel).reportContent(
                            reelId = it.reelId,
                            reason = value as ReportReason,
                        )
                    }
                    // The flag is cleared even when no reel is selected, so the report is skipped
                    // but the state still resets.
                    this.value = false
                }
        }
}
