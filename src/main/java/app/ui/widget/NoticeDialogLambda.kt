/*
 * Replays a NoticeDialog call with the stored title, content and dismiss callback when invoked
 * with a Composer, and passes no defaults mask.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.widget.NoticeDialog

public class NoticeDialogLambda(val title: String, val content: String, val onDismissRequest: () -> Unit, val changed: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            NoticeDialog(title, content, onDismissRequest, composer, updateChangedFlags(this.changed or 1))
        }
    }
