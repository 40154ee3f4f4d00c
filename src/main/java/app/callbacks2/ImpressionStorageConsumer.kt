/*
 * Acts as an RxJava Consumer whose work depends on kind. It either forwards the value to a
 * function, caches an impression list in a storage client, or clears a rate limiter's cached value
 * when an error arrives.
 */
package app.callbacks2

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import io.reactivex.Maybe
import io.reactivex.functions.Consumer

class ImpressionStorageConsumer(
    private val target: Any, private val kind: Int
) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> { val it = p0
                (target as (Any?) -> Any?).invoke(it)
            }
            // Replaces the client's field b with a Maybe that holds this list.
            1 -> { val impList = p0 as CampaignImpressionList
                (target as ImpressionStorageClient).b =
                    Maybe.just<CampaignImpressionList>(impList)
            }
            else -> { val throwable = p0 as Throwable?
                (target as RateLimiterClient).c =
                    Maybe.empty<RateLimitProto.RateLimit>()
            }
        }
    }
}
