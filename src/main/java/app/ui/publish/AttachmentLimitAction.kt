/*
 * Gates a click: when enabled is false it shows the allow_only_one_attachment toast instead of
 * calling onClick, and otherwise it calls onClick.
 */
package app.ui.publish

import android.content.Context
import com.syrinia.core.R
import com.syrinia.core.extension.toast

class AttachmentLimitAction(
    private val context: Context,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (!enabled) {
            context.toast(R.string.allow_only_one_attachment)
        } else {
            onClick()
        }
    }
}
