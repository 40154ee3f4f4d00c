/*
 * Keeps the suspended state of AppScannerImpl.scanApps, meaning its saved locals, current app,
 * last result and state label. Each resume stores the incoming result, flags the label and calls
 * scanApps again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.scanner

import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.repository.app.AppScannerImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScanAppsContinuation(private val owner: AppScannerImpl, continuation: Continuation<Any?>?): ContinuationImpl(continuation) {
    var scanner: AppScannerImpl? = null
    var savedLocal1: Any? = null
    var savedLocal2: Any? = null
    var savedLocal3: Any? = null
    var currentApp: App? = null
    var resultData: Any? = null
    var stateLabel = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultData = result
        // The top bit is set and the lower bits are kept. For example, label 2 becomes
        // -2147483646, whose low bits still read 2.
        stateLabel = stateLabel or Integer.MIN_VALUE
        return owner.scanApps(this)
    }
}
