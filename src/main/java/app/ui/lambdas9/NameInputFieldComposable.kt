/*
 * Keeps the name text, the change and clear callbacks and the modifier for NameInputField.
 * Invoking it with a Composer repeats that call, so the field can be composed again with identical
 * inputs.
 */
package app.ui.lambdas9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class NameInputFieldComposable(
    val changedFlags: kotlin.Int,
    val flags: kotlin.Int,
    val modifier: Modifier?,
    val nameInput: kotlin.String,
    val onClear: kotlin.Function0<kotlin.Unit>,
    val onNameChange: kotlin.Function1<kotlin.String, kotlin.Unit>,
) : kotlin.Function2<Composer, kotlin.Int, kotlin.Unit> {
    /**
     * The changed argument is ignored. The stored changedFlags, with bit 0 set, is used instead.
     */
    override operator fun invoke(composer: Composer, changed: kotlin.Int) {
        com.syrinia.gamelauncher.ui.profile.editor.NameInputField(this.nameInput, this.onNameChange, this.onClear, this.modifier, composer, updateChangedFlags(this.changedFlags or 0b1), this.flags)
    }
}
