/*
 * Routes one call to one of four actions chosen by caseIndex, using the two captured arguments and
 * the value passed to invoke: handling a purchase in a coroutine, wrapping a user item for a
 * callback, adding sharing-option rows to a lazy list, or removing a posted runnable from a
 * handler. Each branch casts its inputs to fixed types, so a caseIndex that does not match the
 * stored arguments fails with a ClassCastException on the first call.
 */
package app.callbacks3

import com.android.billingclient.api.Purchase
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel
import com.syrinia.gamelauncher.ui.forum.compose.ReceivePurchase
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.highlight.edit.exported.SharingOptionItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.screen_recorder.record.videoSharingOptions
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import ui.callbacks.MultiCallback0

class ActionDispatchLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = firstArg as CoroutineScope
                val viewModel = secondArg as ForumViewModel
                val purchase = value as Purchase
                // ReceivePurchase runs in a new coroutine of the captured scope, so invoke returns
                // before the purchase has been handled.
                scope.launch {
                    ReceivePurchase(viewModel, purchase)
                }
            }
            1 -> {
                val callback = firstArg as (MultiCallback0) -> Unit
                val lambdaArg = secondArg as Function1<*, *>
                val item = value as UserItemUiModel
                callback(MultiCallback0(2, lambdaArg, item))
            }
            2 -> {
                val path = firstArg as String
                val callback = secondArg as (SharingOption) -> Unit
                val listScope = value as LazyListScope
                val options = videoSharingOptions
                // Adds one row per entry of videoSharingOptions, which is read on every call;
                // every row gets the same path and callback.
                listScope.items(options) { option ->
                    SharingOptionItem(option, path, callback)
                }
            }
            else -> {
                // Any caseIndex below 0 or above 2 lands here. Handler.removeCallbacks drops
                // pending posts of the runnable and does nothing if none are queued.
                val handlerContext = firstArg as HandlerContext
                val callback = secondArg as Runnable
                val throwable = value as Throwable?
                handlerContext.handler.removeCallbacks(callback)
            }
        }
    }
}
