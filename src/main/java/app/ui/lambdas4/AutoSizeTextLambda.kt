/*
 * Captures every argument of one AutoSizeText_EUA8_Og call so Compose can run that call again
 * later as a (Composer?, Int) function. The fields are fixed at construction. Each invoke forwards
 * the same values along with whatever Composer the caller supplies, so every invocation re-runs
 * the call with identical text settings.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.syrinia.core.compose.ui.widget.AutoSizeText_EUA8_Og
import com.syrinia.core.compose.ui.widget.ImmutableWrapper
import com.syrinia.core.compose.ui.widget.SuggestedFontSizesStatus

/**
 * The three changedFlags words and defaultFlags are kept next to the text settings because the
 * call takes them as trailing arguments. color, letterSpacing and the font sizes are passed as raw
 * Long values.
 */
class AutoSizeTextLambda(
    val text: String,
    val modifier: Modifier,
    val color: Long,
    val fontSizes: ImmutableWrapper<*>,
    val sizeStatus: SuggestedFontSizesStatus,
    val minFontSize: Long,
    val maxFontSize: Long,
    val stepSize: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val alignment: Alignment?,
    val maxLines: Int,
    val softWrap: Boolean,
    val minLines: Int,
    val overflow: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val textStyle: TextStyle?,
    val lineHeight: Float,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

    // Restarts the text composable with the updated changed flags.
    override fun invoke(p1: Composer?, p2: Int) {
        // Arguments follow the field order, with the Composer inserted after lineHeight. Only the
        // first flags word gets bit 0 forced on, so changedFlags 6 is passed on as 7. The second
        // and third words go through updateChangedFlags as captured, and defaultFlags is passed
        // unchanged.
        AutoSizeText_EUA8_Og(
            text, modifier, color, fontSizes, sizeStatus,
            minFontSize, maxFontSize, stepSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, alignment, maxLines,
            softWrap, minLines, overflow, onTextLayout, textStyle, lineHeight,
            p1, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3), defaultFlags
        )
    }
}
