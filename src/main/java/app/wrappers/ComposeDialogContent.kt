/*
 * Holds the arguments for one of two composables and calls it again from invoke when Compose
 * restarts it. The constructor that ran sets kind: the first constructor captures two callbacks
 * for UsageAccessDialog, and the second captures a number and two strings for FriendIntroItem. The
 * changed argument passed to invoke is ignored, and the stored flags are passed on instead.
 */
package app.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialog
import com.syrinia.gamelauncher.ui.friendship.FriendIntroItem

/**
 * Compose dialog/content helpers.
 */
class ComposeDialogContent : Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val number: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flags: Int

    /**
     * In this form, number holds the dialog's changed flags and flags holds its default mask, so
     * the two fields swap roles compared with the item form.
     */
    constructor(onConfirm: Function0<Unit>?, onDismiss: Function0<Unit>?, number: Int, flags: Int) {
        this.kind = 0
        this.first = onConfirm
        this.second = onDismiss
        this.number = number
        this.flags = flags
    }

    constructor(number: Int, title: String?, content: String?, flags: Int) {
        this.kind = 1
        this.number = number
        this.first = title
        this.second = content
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> FriendIntroItem(
                number,
                first as String,
                second as String,
                composer,
                updateChangedFlags(flags or 1),
            )
            else -> UsageAccessDialog(
                first as Function0<Unit>,
                second as Function0<Unit>,
                composer,
                updateChangedFlags(number or 1),
                flags,
            )
        }
    }
}
