/*
 * Repeats one of three composable calls with stored arguments when invoked with a Composer. The
 * callee is picked by kind, and primary and secondary are cast to the types that callee needs.
 * Every branch passes changedFlags with its lowest bit set through updateChangedFlags, and the
 * changed argument is ignored.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameNotInstalledBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.ConfirmDeleteRecordingDialog
import com.syrinia.gamelauncher.ui.user.category.GameIconImage

/**
 * Recomposition content: [kind] 0 is the not-installed sheet, 1 the delete-recording dialog,
 * any other value the category icon image.
 */
class SheetDialogContent(
    val changedFlags: Int,
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Builds a kind 1 instance. Its parameter order differs from the primary constructor, and the
     * dialog then receives secondary first and primary second.
     */
    constructor(secondary: () -> Unit, primary: () -> Unit, changedFlags: Int) : this(changedFlags, primary, 1, secondary)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Here primary must be a BottomSheetState and secondary a no-argument callback.
            0 -> GameNotInstalledBottomSheet(primary as BottomSheetState, secondary as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            1 -> ConfirmDeleteRecordingDialog(secondary as () -> Unit, primary as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            else -> GameIconImage(primary as String, secondary as GameType, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
