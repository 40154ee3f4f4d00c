/*
 * Shows R.string.reach_length_limit as a toast in the given context for kind 0, and
 * R.string.subscribe_sync_failed_hint for any other kind.
 */
package app.ui.callbacks3

import android.content.Context
import com.syrinia.core.R
import com.syrinia.core.extension.toast

class ToastAction(
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                context.toast(R.string.reach_length_limit)
            }
            else -> {
                context.toast(R.string.subscribe_sync_failed_hint)
            }
        }
    }
}
