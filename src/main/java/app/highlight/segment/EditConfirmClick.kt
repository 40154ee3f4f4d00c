/*
 * Logs a different analytics click event depending on `isVip`, then always runs the
 * `onEditConfirm` callback, whether or not the user is VIP.
 */
package app.highlight.segment

import com.syrinia.core.bus.Analytics

internal class EditConfirmClick(
    private val isVip: Boolean,
    private val onEditConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val callback = onEditConfirm
        if (isVip) {
            Analytics.logClickHighlightEditConfirm()
        } else {
            Analytics.logClickHighlightEditRequireVip()
        }
        callback()
    }
}
