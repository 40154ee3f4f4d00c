/*
 * Wraps one call to BioInputField in a function object that takes a Composer and an Int, so the
 * field can be composed again with the same captured inputs.
 */
package app.ui.lambdas9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BioInputFieldComposable(
    val bioInput: kotlin.String,
    val enabled: kotlin.Boolean,
    val onChange: kotlin.Function1<kotlin.String, kotlin.Unit>,
    val onClear: kotlin.Function0<kotlin.Unit>,
    val modifier: Modifier?,
    val changedFlags: kotlin.Int,
    val flags: kotlin.Int,
) : kotlin.Function2<Composer, kotlin.Int, kotlin.Unit> {
    /**
     * The changed argument is ignored. The stored changedFlags, with its low bit set, goes through
     * updateChangedFlags instead.
     */
    override operator fun invoke(composer: Composer, changed: kotlin.Int) {
        com.syrinia.gamelauncher.ui.profile.editor.BioInputField(this.bioInput, this.enabled, this.onChange, this.onClear, this.modifier, composer, updateChangedFlags(this.changedFlags or 0b1), this.flags)
    }
}
