/*
 * Holds the arguments of one AICutIntroBottomSheet call so Compose can replay it on recomposition,
 * passing the stored values plus the composer supplied at that time.
 */
package app.ui.aicutintro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.AICutIntroBottomSheet

class AICutIntroBottomSheetLambda(
    val `$sheetState`: BottomSheetState,
    val `$onPrimaryClick`: () -> Unit,
    val `$onSecondaryClick`: () -> Unit,
    val `$onDismissRequest`: () -> Unit,
    val `$onLearnMore`: () -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores the incoming changed value and forwards the stored flags with bit 0 set, which
     * forces the replayed call to run instead of skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AICutIntroBottomSheet(
            `$sheetState`,
            `$onPrimaryClick`,
            `$onSecondaryClick`,
            `$onDismissRequest`,
            `$onLearnMore`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
        )
    }
}
