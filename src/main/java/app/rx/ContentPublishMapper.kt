/*
 * Turns one input into a reactive source, in a mode chosen by index. Index 0 calls the wrapped
 * value as a function and returns its result as a Publisher. Any other index treats the value as
 * an InAppMessageStreamManager and the input as campaign content.
 */
package app.rx

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import app.messaging.ErrorConsumer
import app.messaging.SuccessConsumer
import app.analytics.AnalyticsEventPoster
import app.ui.MappingFunction

class ContentPublishMapper(
    private val value: Any,
    private val index: Int
) : Function<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any {
        when (index) {
            // The wrapped function must return a Publisher, or the cast throws ClassCastException.
            0 -> return ((value as (Any?) -> Any?).invoke(t) as Publisher<*>)
            else -> {
                val inAppMessageStreamManager = value as InAppMessageStreamManager
                val content = t as CampaignProto.ThickContent
                // Test campaigns skip the impression lookup and are emitted unchanged.
                if ((content.isTestCampaign)) {
                    return Maybe.just(content)
                } else {
                    // A failed lookup is passed to ErrorConsumer and then treated as false, so the
                    // filter and mapping still run.
                    return inAppMessageStreamManager.impressionStorageClient.isImpressed(content)
                        .doOnError(ErrorConsumer())
                        .onErrorResumeNext(
                            Single.just(
                                false
                            )
                        )
                        .doOnSuccess(SuccessConsumer(content))
                        .filter(AnalyticsEventPoster())
                        .map(MappingFunction(content, 1)
                        )
                }
            }
        }
    }
}
