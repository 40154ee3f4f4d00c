/*
 * Captures the arguments of either NotFriendBottomSheet or GameReportDialog so Compose can run the
 * call later as a (Composer, Int) function. Each of the two constructors fixes kind and stores its
 * values in shared untyped fields. invoke casts them back by kind, and the casts match because
 * kind is set nowhere else.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.chat.chatroom.NotFriendBottomSheet
import com.syrinia.gamelauncher.webgame.widget.GameReportDialog

class ComposableSheetLambda : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Kind 0 comes only from the BottomSheetState constructor. Any other value, here always 1,
        // means the Long-based constructor ran.
        when (this.kind) {
            0 -> {
                // Both branches pass the stored changedFlags, with bit 0 set, through
                // updateChangedFlags instead of the i given to invoke.
                NotFriendBottomSheet(
                    this.primary as BottomSheetState,
                    this.flag,
                    this.secondary as Function0<Unit>,
                    this.tertiary as Function0<Unit>,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
            else -> {
                // primary and secondary may be null and are passed on as they are; tertiary must
                // be the String given at construction.
                GameReportDialog(
                    this.primary as Long?,
                    this.secondary as Long?,
                    this.flag,
                    this.tertiary as String,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
        }
    }

    constructor(
        primary: BottomSheetState,
        flag: Boolean,
        secondary: Function0<Unit>,
        tertiary: Function0<Unit>,
        changedFlags: Int
    ) {
        // Kind 0 marks primary as a BottomSheetState and secondary and tertiary as callbacks; the
        // first branch of invoke relies on this.
        this.kind = 0
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
        this.tertiary = tertiary
        this.changedFlags = changedFlags
    }

    constructor(
        primary: Long?,
        secondary: Long?,
        flag: Boolean,
        tertiary: String,
        changedFlags: Int
    ) {
        // Kind 1 marks primary and secondary as nullable Longs and tertiary as a String.
        this.kind = 1
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.tertiary = tertiary
        this.changedFlags = changedFlags
    }

    @JvmField
    val kind: Int
    /**
     * Typed Any? so both constructors can share it; its real type follows from kind.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val flag: Boolean
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?
    @JvmField
    val changedFlags: Int
}
