/*
 * Holds the resumable frame for a suspended EngineInterceptor execute step. On resumption,
 * invokeSuspend stores the incoming Result, sets the resume marker in label, and calls
 * EngineInterceptor's execute access function with this object as its only non-null argument. The
 * Ref holders and the other fields start as null and are not written here.
 */
package app.imageengine

import coil.intercept.EngineInterceptor
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ExecuteContinuation(
    val interceptor: EngineInterceptor,
    frame: Continuation<Any?>?
) : ContinuationImpl(frame) {
    var engine: EngineInterceptor? = null
    var request:ImageRequest? = null
    var state:Any? = null
    var data:Any? = null
    var requestRef:Ref.ObjectRef<Any?>? = null
    var optionsRef:Ref.ObjectRef<Any?>? = null
    var resultRef:Ref.ObjectRef<Any?>? = null
    var listenerRef:Ref.ObjectRef<Any?>? = null
    var suspendResult: Result<Any?> = Result.success(null)
    var label:Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Marks the call as a resumption of the suspended execute
        label = label or Int.MIN_VALUE
        return EngineInterceptor.`_access$execute`(interceptor, null, null, null, null, this)
    }

}
