/*
 * Runs onAllowed when limitReached is false; otherwise it shows the single-attachment toast on
 * context. Either way it returns Unit.
 */
package ui.callbacks

import android.content.Context
import com.syrinia.core.extension.toast

class ToastFallback0(
    val context: Context,
    private val onAllowed: () -> Unit,
    val limitReached: Boolean,
) : () -> Any? {
    override fun invoke(): Any {
        if (!limitReached)
            onAllowed()
        else
            context.toast(com.syrinia.core.R.string.allow_only_one_attachment)
        return Unit
    }
}
