/*
 * Holds every argument of LabelInputField, including the optional hint, value, supporting text,
 * focus callback, line limits and text style key. Invoking this object with a Composer repeats
 * that exact call, so the field can be composed again with the same inputs.
 */
package app.ui.lambdas9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LabelInputFieldComposable(
    val label: kotlin.String,
    val modifier: Modifier?,
    val hint: kotlin.String?,
    val value: kotlin.String?,
    val supportingText: kotlin.String?,
    val enabled: kotlin.Boolean,
    val onChange: kotlin.Function1<kotlin.String, kotlin.Unit>,
    val onClear: kotlin.Function0<kotlin.Unit>,
    val onFocusChange: kotlin.Function1<kotlin.Boolean, kotlin.Unit>?,
    val minLines: kotlin.Int,
    val maxLines: kotlin.Int,
    val textStyleKey: kotlin.Long,
    val changedFlags: kotlin.Int,
    val changedFlags2: kotlin.Int,
    val flags: kotlin.Int,
) : kotlin.Function2<Composer, kotlin.Int, kotlin.Unit> {
    /**
     * The changed argument is unused. Two flag words are passed on: the first has its low bit
     * forced on, and the second goes through updateChangedFlags without that bit. flags is passed
     * as given.
     */
    override operator fun invoke(composer: Composer, changed: kotlin.Int) {
        com.syrinia.gamelauncher.ui.profile.editor.LabelInputField(this.label, this.modifier, this.hint, this.value, this.supportingText, this.enabled, this.onChange, this.onClear, this.onFocusChange, this.minLines, this.maxLines, this.textStyleKey, composer, updateChangedFlags(this.changedFlags or 0b1), updateChangedFlags(this.changedFlags2), this.flags)
    }
}
