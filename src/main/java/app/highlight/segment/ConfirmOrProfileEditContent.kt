/*
 * Stores the arguments of either a confirm dialog (mode 0) or a profile edit button (mode 1) and
 * draws that composable when invoked with a Composer. The changed argument of invoke is not read;
 * the stored flags, with bit 0 set, go through updateChangedFlags instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.segment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.ConfirmDialog
import com.syrinia.gamelauncher.ui.user.ProfileEditButton

class ConfirmOrProfileEditContent private constructor(
    val mode: Int,
    val target: Any,
    // Dismiss action in mode 0, edit-click action in mode 1.
    val onDismiss: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Builds mode 0: onConfirm goes into target and onDismiss keeps its own field, the reverse of
     * the argument order.
     */
    constructor(onDismiss: () -> Unit, onConfirm: () -> Unit, changedFlags: Int) :
        this(0, onConfirm, onDismiss, changedFlags)

    constructor(modifier: Modifier, onEditClick: () -> Unit, changedFlags: Int) :
        this(1, modifier, onEditClick, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The constructors only produce modes 0 and 1, and each pairs its mode with the matching
        // target type, which is what lets the unchecked casts below hold.
        when (mode) {
            0 -> {
                ConfirmDialog(
                    onDismiss = onDismiss,
                    onConfirm = target as () -> Unit,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                )
            }

            else -> {
                ProfileEditButton(
                    modifier = target as Modifier,
                    onEditClick = onDismiss,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
