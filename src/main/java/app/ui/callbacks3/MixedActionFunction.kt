/*
 * Bundles six small callbacks into one class. The index set at construction picks which pair of
 * captured values is cast and how the argument is used. Branches 0, 2 and 3 report a comment, copy
 * one state into another and start a purchase coroutine; branches 1 and 5 pass a freshly built
 * handler object to a captured callback. Branch 4 returns the result of ReelsRouteOnDispose, and
 * every other branch returns Unit.
 */
package app.ui.callbacks3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.ui.lambdas5.DeferredActionRunner
import com.android.billingclient.api.Purchase
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.launcher.compose.PurchaseReceiveAction
import com.syrinia.gamelauncher.ui.reels.ReelsRouteOnDispose
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One callback per [index], working on the two captured values.
internal class MixedActionFunction(private val index: Int, private val first: Any?, private val second: Any?) :
    (Any?) -> Any? {
    /**
     * The secondary constructor always picks index 2 and swaps the argument order, so
     * onDraggingChanged becomes the written state and reason the one that is read.
     */
    constructor(
        reason: State<*>,
        onDraggingChanged: MutableState<*>,
    ) : this(2, onDraggingChanged, reason)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (index) {
        0 -> {
            val reason = first as MutableState<String?>
            val commentId = second as PostCommentBottomSheetViewModel
            val reportReason = p as ReportReason
            // If the captured id is null the report is skipped silently, and invoke still returns
            // Unit.
            reason.value?.let { commentId.reportComment(it, reportReason) }
            Unit
        }

        1 -> {
            val onFocus = first as (ActionHandler) -> Unit
            val onAction = second as (String) -> Unit
            val link = p as String
            // onAction is not called here; it is wrapped with the link in an ActionHandler built
            // with index 1 and handed to onFocus.
            onFocus(ActionHandler(1, onAction, link))
            Unit
        }

        2 -> {
            val onSelectHostHider = first as MutableState<Any?>
            val resume = second as State<Any?>
            val offset = p as Offset
            // Moves the scroll position to the current playback position.
            onSelectHostHider.value = resume.value
            Unit
        }

        3 -> {
            val scope = first as CoroutineScope
            val listener = second as LauncherViewModel
            val purchase = p as Purchase
            // The purchase is handled in a coroutine on the captured scope, so invoke returns
            // before the view model sees it.
            scope.launch(block = PurchaseReceiveAction(listener, purchase))
            Unit
        }

        4 -> {
            val onStopCallLog = first as MutableState<String?>
            val onViewClicked = second as MutableState<() -> Unit>
            val backStackEntry = p as DisposableEffectScope
            // This branch returns the value ReelsRouteOnDispose produces rather than Unit.
            ReelsRouteOnDispose(onStopCallLog, onViewClicked)
        }

        else -> {
            val onMessage = first as (DeferredActionRunner) -> Unit
            val customTabDemo = second as ExternalVideoViewModel
            val screenRecordUrl = p as ExternalVideoUIModel
            // DeferredActionRunner is built with index 6 and the view model and video model, then
            // passed to onMessage instead of being run here.
            onMessage(DeferredActionRunner(6, customTabDemo, screenRecordUrl))
            Unit
        }
    }
}
