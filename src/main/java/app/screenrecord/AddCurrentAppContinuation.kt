/*
 * The resumption frame for ScreenRecordFloatingViewModel.addCurrentRunningAppToRecord. When
 * resumed, it stores the incoming result and restarts that suspend function on owner, passing
 * itself as the continuation.
 */
package app.screenrecord

import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the standard library.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
class AddCurrentAppContinuation(
  val owner: ScreenRecordFloatingViewModel,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  var recordModel: ScreenRecordFloatingViewModel? = null
  var packageName: String? = null
  var result: Result<Any?> = Result.success(null)
  var labelState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // ORing in the sign bit marks the frame as re-entered while keeping the stored label in the
    // lower bits.
    this.labelState = this.labelState or Int.MIN_VALUE
    // This may return a suspension marker or a final value directly, and either one is handed back
    // to whoever resumed this frame.
    return ScreenRecordFloatingViewModel::addCurrentRunningAppToRecord.startCoroutineUninterceptedOrReturn(owner, this)
  }
}
