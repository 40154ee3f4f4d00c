/*
 * Holds the arguments of an announcement dialog call so that call can be re-run later as a
 * composable lambda taking a Composer and an Int.
 */
package app.callbacks6

import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialog
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo

class AnnouncementDialogContent : (androidx.compose.runtime.Composer?, Int) -> Unit {
    private val info: AnnouncementInfo
    private val dismiss: () -> Unit
    private val confirm: () -> Unit
    private val changed: Int
    private val defaults: Int

    constructor(info: AnnouncementInfo, dismiss: () -> Unit, confirm: () -> Unit, changed: Int, defaults: Int) {
        this.info = info
        this.dismiss = dismiss
        this.confirm = confirm
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: androidx.compose.runtime.Composer?, ignored: Int) {
        // The incoming Int is ignored. Instead, the stored changed mask goes through
        // updateChangedFlags with its lowest bit set, so 6 becomes 7.
        AnnouncementDialog(info, dismiss, confirm, composer, updateChangedFlags(changed or 1), defaults)
    }
}
