/*
 * Captures the text, click action and modifier for an OxoTextButton call and replays them with a
 * Composer, ignoring the incoming Int and setting bit 0 of the captured mask.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.OxoTextButton

class TextButtonLambda(
    val mask: Int,
    val realMask: Int,
    val modifier: Modifier,
    val text: String,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val _cr = updateChangedFlags(mask or 1)
        OxoTextButton(text, onClick, modifier, p1, _cr, realMask)
    }
}
