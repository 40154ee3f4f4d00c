/*
 * Stores the arguments of one of two composables so Compose can run them later as a (Composer,
 * Int) function. The constructor fills every field once, and invoke reads them to call
 * MoreActionMenu or LanguageChip with the composer it receives.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chatroom.MoreActionMenu
import com.syrinia.gamelauncher.ui.publish.LanguageChip
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem

class ComposableActionLambda : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Kind 0 calls MoreActionMenu; every other value, not just 1, falls through to
        // LanguageChip.
        when (this.kind) {
            0 -> {
                // Here argument must be a Function0; any other type throws ClassCastException.
                val onReport: Function0<Unit> = argument as Function0<Unit>
                // Both branches take the stored changedFlags, set bit 0, and run them through
                // updateChangedFlags; the i passed to invoke is not what they use.
                MoreActionMenu(
                    onDismiss,
                    onReport,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
            else -> {
                // For this branch argument must be a LanguageItem, so kind and argument have to be
                // chosen together when the object is built.
                LanguageChip(
                    onDismiss,
                    argument as LanguageItem,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
        }
    }

    constructor(onDismiss: Function0<Unit>, argument: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.onDismiss = onDismiss
        this.argument = argument
        this.changedFlags = changedFlags
    }

    @JvmField
    val kind: Int
    @JvmField
    val onDismiss: Function0<Unit>
    /**
     * Holds either the report callback or the LanguageItem, depending on kind.
     */
    @JvmField
    val argument: Any?
    @JvmField
    val changedFlags: Int
}
