/*
 * With dispatchId 0, returns the context's locale; any other value shows a sync-failure toast and
 * returns that call's result.
 */
package app.ui.actions

import android.content.Context
import com.syrinia.core.R
import com.syrinia.core.extension.getLocale
import com.syrinia.core.extension.toast

class ContextAction(
  val context: Context,
  val dispatchId: Int,
) : () -> Any {
  override fun invoke(): Any =
    when (dispatchId) {
      0 -> context.getLocale()
      else -> context.toast(R.string.subscribe_sync_failed_hint)
    }
}
