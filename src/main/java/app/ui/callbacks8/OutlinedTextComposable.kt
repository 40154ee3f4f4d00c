/*
 * Replays one OutlinedText_6PaYe2s call, keeping all nineteen of its arguments so the outlined
 * text can be composed again from the same values. Colors, letter spacing and line height travel
 * as raw Long values and overflow as an Int, exactly as the callee takes them, and the default
 * mask says which arguments the callee replaces with its defaults.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.syrinia.gamelauncher.ui.highlight.edit.editor.OutlinedText_6PaYe2s

class OutlinedTextComposable(
    val text: String,
    val modifier: Modifier?,
    val fillColor: Long,
    val strokeColor: Long,
    val shadowColor: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: Long,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int,
    val onLayout: ((TextLayoutResult) -> Unit)?,
    val textStyle: TextStyle?,
    val outlineStroke: Stroke?,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The nineteen arguments are tracked across two changed masks; only the first gets the
        // force bit, the default mask passes through untouched, and invoke's changed argument is
        // not used.
        OutlinedText_6PaYe2s(
            text, modifier, fillColor, strokeColor, shadowColor, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, maxLines, softWrap, overflow, minLines, onLayout, textStyle, outlineStroke, composer, updateChangedFlags(`$changed` or 1), updateChangedFlags(`$changed1`), `$default`
        )
    }
}
