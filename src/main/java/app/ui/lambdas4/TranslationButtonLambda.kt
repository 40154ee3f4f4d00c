/*
 * Keeps the state, click handler and flags of one TranslationTextButton call. It re-issues that
 * call with whichever Composer invokes it, setting bit 0 of the captured flags each time, so 2
 * becomes 3.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.ui.widget.TranslationTextButton
import com.syrinia.core.model.TranslateState

class TranslationButtonLambda(
    val translateState: TranslateState,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {

    // Restarts the button composable with the updated changed flags.
    override fun invoke(p1: Composer?, p2: Int) {
        TranslationTextButton(translateState, onClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
