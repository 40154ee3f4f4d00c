/*
 * Replays a ConfirmDialog call whose confirm and dismiss buttons are composable slots, passing
 * back the stored arguments when a Composer invokes it.
 */
package app.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.widget.ConfirmDialog

public class ConfirmContentDialogLambda(val title: String, val content: String, val confirmButton: Function3<ColumnScope, Composer, Int, Unit>, val dismissButton: Function3<ColumnScope, Composer, Int, Unit>, val onDismiss: () -> Unit, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // Setting bit 0 of changed marks the call as forced, so ConfirmDialog runs again even
            // when no argument differs.
            ConfirmDialog(title, content, confirmButton, dismissButton, onDismiss, composer, updateChangedFlags(this.changed or 1), defaults)
        }
    }
