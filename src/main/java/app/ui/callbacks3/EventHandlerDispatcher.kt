/*
 * Single-argument lambdas chosen by kind, where each cast doubles as a type check: a wrong
 * argument type, or null for a non-null target type, throws when invoked.
 */
package app.ui.callbacks3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

/**
 * 按 kind 分发的单参数闭包：部分 kind 复制视图状态或返回整行网格跨度，
 * 其余 kind 只接收入参，不做任何处理，返回 Unit。
 */
class EventHandlerDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 2 start a refresh; kind 0 also clears replyTarget and pendingReply, so the
     * reload begins with no reply in progress.
     */
    override fun invoke(data: Any?): Any? = when (kind) {
        0 -> (data as PostCommentBottomSheetViewState).copy(
            isRefreshing = true,
            replyTarget = null,
            pendingReply = null,
        )
        1 -> {
            data as String
            Unit
        }
        2 -> (data as PostDetailUiState).copy(isRefreshing = true)
        // Unlike kinds 0 and 2, this branch clears the refreshing flag.
        3 -> (data as ReelCommentsViewState).copy(isRefreshing = false)
        4 -> {
            data as String
            Unit
        }
        5 -> {
            data as LauncherItem.AppItem
            Unit
        }
        6 -> {
            data as SimpleReelModel
            Unit
        }
        7 -> {
            data as GameInfo
            Unit
        }
        // Kinds 8 and 12 set submittingPurchase to opposite values: kind 8 on this state itself,
        // and kind 12 on the subscription sheet nested inside ExternalVideoViewState.
        8 -> (data as SubscriptionEntrySheetViewState)
            .copy(submittingPurchase = false)
        9 -> {
            data as String
            Unit
        }
        10 -> {
            data as SimpleReelModel
            Unit
        }
        11 -> {
            val ctx = data as LazyGridItemSpanScope
            // The span equals the line's maximum, so the item fills the whole row; with 3 columns
            // maxLineSpan is 3 and the item takes all 3.
            GridItemSpan(ctx.maxLineSpan)
        }
        12 -> (data as ExternalVideoViewState).copy(
            subscriptionSheetViewState = (data as ExternalVideoViewState).subscriptionSheetViewState.copy(
                submittingPurchase = true,
            ),
        )
        13 -> {
            data as GamePost
            Unit
        }
        14 -> {
            data as String
            Unit
        }
        15 -> {
            data as GameInfo
            Unit
        }
        16 -> {
            data as String
            Unit
        }
        else -> {
            data as String
            Unit
        }
    }
}
