/*
 * Recompose callback shared by two composables: kind 0 redraws UnclassifiedCategory with a
 * captured Modifier, and any other kind redraws ActivityInfoSheetContent with a captured close
 * callback. The secondary constructors set kind themselves, so kind always matches the stored
 * callback type.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.community.UnclassifiedCategory
import com.syrinia.gamelauncher.ui.user.view.ActivityInfoSheetContent

/**
 * Recompose callback that re-runs one of two composables with the captured arguments.
 */
class ComposableWrapper2(
    val kind: Int,
    val flags: Int,
    val changedBits: Int,
    val callback: Any?
) : (Composer, Int) -> Unit {

    constructor(modifier: Modifier, flags: Int, changedBits: Int)
            : this(kind = 0, flags = flags, changedBits = changedBits, callback = modifier)

    constructor(flags: Int, changedBits: Int, onClose: () -> Unit)
            : this(kind = 1, flags = flags, changedBits = changedBits, callback = onClose)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Each branch ORs 1 into a different captured value before calling updateChangedFlags:
            // flags for kind 0, changedBits otherwise. The changed argument passed to invoke is
            // ignored.
            0 -> UnclassifiedCategory(callback as Modifier, composer, updateChangedFlags(flags or 1), changedBits)
            else -> ActivityInfoSheetContent(flags, callback as () -> Unit, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
