/*
 * Provides a pill-shaped text input built on BasicTextField, decorated with the Material
 * text-field decoration box. Each edit passes through a remembered filter: edits within maxLength
 * are forwarded to onValueChange, then onClear is called if the edit left the field empty. The
 * caller owns the text, because the field only shows the value passed back in, so a rejected edit
 * leaves it unchanged.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.almostBlack

/**
 * interactionSource is shared by the field and its decoration box, so focus and press state drive
 * both. showClearButton decides whether the trailing slot is filled at all.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OXOTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    maxLength: Int = 255,
    showClearButton : Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = OXOTheme.typography.body2.copy(color = Color.White),
    backgroundColor: Color = almostBlack,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    showLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClear: () -> Unit = {},
) {
    // The caller's modifier comes first, then a background and a clip, both
    // RoundedCornerShape(50), which is a 50 percent corner radius, then fillMaxWidth. The
    // decoration box gets VisualTransformation.None, while BasicTextField applies the passed
    // transformation to the shown text.
    BasicTextField(
        value = value,

        onValueChange = remember(maxLength, onClear, onValueChange) {
            { newValue: String ->
                // only accept input up to the maximum length
                if (newValue.length <= maxLength) {
                    // An over-long edit is dropped whole rather than cut short. With maxLength
                    // 255, a paste that would make 260 characters leaves the value as it was.
                    onValueChange(newValue)
                }
                // This runs apart from the length check, so clearing the field calls onValueChange
                // with the empty string first and then onClear.
                if (newValue.isEmpty()) {
                    onClear()
                }
            }
        },

        modifier = modifier
            .background(backgroundColor, shape = RoundedCornerShape(50))
            .clip(shape = RoundedCornerShape(50))
            .fillMaxWidth(),

        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),

        decorationBox = {
            val colors = TextFieldDefaults.textFieldColors(
                backgroundColor = backgroundColor
            )

            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                visualTransformation = VisualTransformation.None,
                innerTextField = it,
                singleLine = singleLine,
                enabled = enabled,
                placeholder = {
                    ConditionalHintText(showLabel, placeholder)()
                },
                isError = isError,
                interactionSource = interactionSource,

                trailingIcon = when {
                    // CharacterCountLabel(value, maxLength) is built and invoked only when
                    // showClearButton is true. Otherwise the trailing slot is null and nothing is
                    // placed there.
                    showClearButton -> {
                        { CharacterCountLabel(value, maxLength)() }
                    }
                    else -> null
                },

                colors = colors,
            )
        },
    )
}
