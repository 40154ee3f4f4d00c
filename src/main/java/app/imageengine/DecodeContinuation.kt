/*
 * Holds the resumable frame for a suspended EngineInterceptor decode step. When the suspended call
 * completes, invokeSuspend records its outcome and re-enters the decode routine through
 * EngineInterceptor's access function. It passes itself as the continuation argument and null for
 * every other argument. Only suspendResult and label are touched here; the other fields start as
 * null or zero.
 */
package app.imageengine

import coil.ComponentRegistry
import coil.EventListener
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.intercept.EngineInterceptor
import coil.request.ImageRequest
import coil.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DecodeContinuation(
    val interceptor: EngineInterceptor,
    frame: Continuation<Any?>?
) : ContinuationImpl(frame) {
    var engine: EngineInterceptor? = null
    var result: SourceResult? = null
    var components: ComponentRegistry? = null
    var request: ImageRequest? = null
    var data: Any? = null
    var options: Options? = null
    var eventListener: EventListener? = null
    var decoder: Decoder? = null
    var index: Int = 0
    var suspendResult: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Marks the call as a resumption of the suspended decode
        label = label or Int.MIN_VALUE
        return EngineInterceptor.`_access$decode`(interceptor, null, null, null, null, null, null, this)
    }

}
