/*
 * Renders a translate toggle whose label follows TranslateState, and forwards every tap to the
 * caller's onClick, which owns the state change. TranslationIconTextButton nests
 * TranslationTextButton inside a clickable row next to a language icon. A tap on the label is
 * handled by the label's own clickable, which logs analytics before starting a translation. A tap
 * on the icon or the gap goes to the row and only calls onClick.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.model.TranslateState
import com.syrinia.core.ui.compose.R

@Composable
fun TranslationIconTextButton(translateState: TranslateState, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; the null indication passed
    // below means the row shows no ripple or press highlight.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = Modifier
            .clickable(interactionSource, null) {
                // Row-level tap, reached from the icon, spacer or empty row area; it does not log
                // analytics.
                onClick()
            }
            .height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_language),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = lightGrey
        )

        Spacer(modifier = Modifier.width(5.dp))

        // Receives the same onClick, so each tap path triggers the caller once.
        TranslationTextButton(translateState, onClick = onClick)
    }
}

@Composable
fun TranslationTextButton(
    translateState: TranslateState,
    onClick: () -> Unit
) {
    // The label shows the action a tap leads to: ORIGINAL offers translation, TRANSLATED offers
    // the original, and TRANSLATING shows progress. The when is exhaustive, so a new enum value
    // will not compile until it is mapped here.
    val text = when (translateState) {
        TranslateState.ORIGINAL -> stringResource(id = R.string.translate)
        TranslateState.TRANSLATED -> stringResource(id = R.string.show_original)
        TranslateState.TRANSLATING -> stringResource(id = R.string.translating)
    }

    val interactionSource = remember {
        MutableInteractionSource()
    }

    Text(
        text = text,
        modifier = Modifier
            .clickable(interactionSource, null) {
                // Uses the state captured in this composition; a tap while TRANSLATING still calls
                // onClick, leaving the caller to ignore it.
                if (translateState == TranslateState.ORIGINAL) {
                    // only log the click when it starts a translation
                    Analytics.logClickTranslate()

                }

                onClick()

            },
        color = lightGrey,
        style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.SemiBold)
    )
}
