/*
 * Sends one argument to one of four behaviours chosen by the kind code, casting target and extra
 * to the types that branch needs. Kind 0 logs a link click and forwards the link. Kind 1 returns
 * an updated view state. Kind 2 yields a per-index value for paged items. Any other kind completes
 * a CompletableFuture from a finished Deferred.
 */
package app.ui.lambdas5

import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import com.syrinia.gamelauncher.utils.compose.PagingPlaceholderKey
import com.syrinia.gamelauncher.utils.compose.defaultLoadStates
import app.coroutine.future.FutureExceptionHandler
import app.concurrent.FutureCompleter
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred

class CallbackRouter(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val post = target as GamePost?
                val callback = extra as Function1<LinkInfo, Unit>
                val info = value as LinkInfo
                // A null post only skips the analytics event; the callback still receives the
                // link.
                if (post != null) {
                    Analytics.logClickPostLink(post.postEntity.id)
                }
                callback.invoke(info)
                return Unit
            }

            1 -> {
                val profile = target as UserProfile
                val status = extra as PlayingStatus
                // The result is what copy returns with userProfile and playingStatus set to the
                // captured values. The incoming value must be a GameResumeDetailViewState.
                return (value as GameResumeDetailViewState).copy(userProfile = profile, playingStatus = status)
            }

            2 -> {
                val items = target as LazyPagingItems<*>
                val block = extra as Function2<Int, Any, Any?>
                val index = value as Int
                val defaults = defaultLoadStates
                val item = items.peek(index)
                // When peek gives null for the index, block is skipped and a placeholder key is
                // returned instead. For example, index 7 with no item yields
                // PagingPlaceholderKey(7).
                if (item == null) {
                    return PagingPlaceholderKey(index)
                }
                return block.invoke(index, item)
            }

            else -> {
                val future = target as CompletableFuture<Any?>
                val deferred = extra as Deferred<*>
                val error = value as Throwable?
                try {
                    FutureCompleter.complete(
                        future,
                        deferred.getCompleted()
                    )
                } catch (t: Throwable) {
                    FutureExceptionHandler.handle(future, t)
                }
                return Unit
            }
        }
    }
}
