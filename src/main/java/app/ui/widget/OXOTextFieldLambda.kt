/*
 * Replays an OXOTextField call with its full set of stored arguments when invoked with a Composer.
 * Because there are so many parameters, the change information is split across two masks, changed
 * and changed1, plus one defaults mask.
 */
package app.ui.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.syrinia.core.compose.widget.OXOTextField

/**
 * Compose masks describe parameters by position, so the field order follows OXOTextField's
 * parameter order, and adding or reordering fields means the masks must match.
 */
public class OXOTextFieldLambda(val value: String, val onValueChange: (String) -> Unit, val modifier: Modifier, val hint: String, val maxLength: Int, val enabled: Boolean, val readOnly: Boolean, val autoFocus: Boolean, val textStyle: TextStyle, val textColor: Color, val isError: Boolean, val visualTransformation: VisualTransformation, val keyboardOptions: KeyboardOptions, val keyboardActions: KeyboardActions, val singleLine: Boolean, val maxLines: Int, val showCounter: Boolean, val interactionSource: MutableInteractionSource, val onMaxLengthExceeded: () -> Unit, val changed: Int, val changed1: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // Only changed gets bit 0 because the force flag lives in the first mask, while
            // changed1 goes through updateChangedFlags without it.
            OXOTextField(value, onValueChange, modifier, hint, maxLength, enabled, readOnly, autoFocus, textStyle, textColor, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, showCounter, interactionSource, onMaxLengthExceeded, composer, updateChangedFlags(this.changed or 1), updateChangedFlags(this.changed1), defaults)
        }
    }
