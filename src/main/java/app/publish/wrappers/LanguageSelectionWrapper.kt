/*
 * Holds the state, modifier and callbacks of one LanguageSelectionScreen call so that the call can
 * be repeated later with the same values.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.publish.LanguageSelectionScreen
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState

/**
 * Recomposes [LanguageSelectionScreen] with the captured arguments.
 */
class LanguageSelectionWrapper(
    val state: LanguageSelectionState,
    val modifier: Modifier,
    val onSelect: (Any?) -> Unit,
    val onBack: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The captured changedFlags are passed on with bit 1 set, so 0b1000 becomes 0b1001.
     * defaultFlags are passed on as they were captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        LanguageSelectionScreen(
            state,
            modifier,
            onSelect,
            onBack,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
