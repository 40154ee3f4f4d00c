/*
 * Restart body for LicenseContent: it replays the captured license text and close callback,
 * ignores the Int argument, and sets bit 0 of the saved changed mask to force recomposition.
 */
package app.ui.lambdas8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.LicenseContent

class LicenseSheetRecomposer(
    val license: String,
    val onClose: () -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        LicenseContent(
            license,
            onClose,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
