/*
 * Replays a text-button ConfirmDialog call from its stored arguments when invoked with a Composer.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.widget.ConfirmDialog

public class ConfirmDialogLambda(val title: String, val content: String, val primaryText: String, val secondaryText: String, val onSecondaryClick: () -> Unit, val onPrimaryClick: () -> Unit, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // OR-ing 1 sets the force bit of the changed mask, so the replayed call is not skipped
            // for unchanged inputs.
            ConfirmDialog(title, content, primaryText, secondaryText, onSecondaryClick, onPrimaryClick, composer, updateChangedFlags(this.changed or 1), defaults)
        }
    }
