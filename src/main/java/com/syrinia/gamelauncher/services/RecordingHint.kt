/*
 * Renders a semi-transparent recording hint card in Compose with a title row and close icon, an
 * audio source radio list, a divider, and a description next to an action button. RecordingHint
 * builds the list of available sources once and passes it to AudioSourceSelector. The selector
 * keeps the chosen source in its own state and reports each tap through onAudioSourceSelect. The
 * dismiss and open callbacks go unchanged to the close icon and the action button.
 */
package com.syrinia.gamelauncher.services

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.OxoButton
import androidx.compose.material.TabRowDefaults
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
fun PreviewRecordingHint() {
    OXOTheme {
    }
}

/**
 * RecordAudioSource.availableValues() must return at least one entry, because AudioSourceSelector
 * starts from first(), which throws on an empty list.
 */
@Composable
fun RecordingHint(
    modifier: Modifier = Modifier,
    onOpenClick: () -> Unit,
    onDismiss: () -> Unit,
    onAudioSourceSelect: (RecordAudioSource) -> Unit
) {
    // remember has no keys, so the source list is built once and kept across recompositions.
    // Converting it to ImmutableList lets Compose treat the selector's parameter as stable.
    val audioSources = remember { RecordAudioSource.availableValues().toList().toImmutableList() }
    // The outer 20dp padding comes before background, so it is a margin outside the rounded white
    // card. The 16dp after it is inner spacing on the painted area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(20.dp)
            .background(
                color = Color.White.copy(alpha = 0.9f),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_screen_record),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = themePurple
            )
            widthSpacer(8.dp)
            Text(
                text = stringResource(id = R.string.recording_hint_title),
                modifier = Modifier.weight(1f),
                color = oxoBlack,
                lineHeight = 1.7.em,
                style = OXOTheme.typography.h4.copy(fontSize = 16.sp)
            )
            widthSpacer(12.dp)
            // The box is 24dp and the 4dp padding comes before clickable, so only the inner 16dp
            // responds to taps. indication = null removes the ripple. align(Alignment.Top)
            // overrides the row's centering, which keeps the icon at the top when the title wraps.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(4.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss
                    )
                    .align(Alignment.Top),
                tint = oxoBlack
            )
        }
        heightSpacer(12.dp)
        AudioSourceSelector(audioSources, onAudioSourceSelect)
        heightSpacer(12.dp)
        TabRowDefaults.Divider(thickness = 1.dp, color = heavyGray)
        heightSpacer(12.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.recording_hint_description),
                modifier = Modifier.weight(1f),
                color = oxoBlack,
                lineHeight = 1.15.em,
                style = OXOTheme.typography.body2
            )
            // The fixed 90x34dp size keeps the button from taking width from the weighted
            // description. Zero elevation keeps it flat on the card.
            OxoButton(
                text = stringResource(id = R.string.recording_hint_action),
                onClick = onOpenClick,
                modifier = Modifier.size(width = 90.dp, height = 34.dp),
                fontSize = 14.sp,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
            )
        }
    }
}

@Composable
fun AudioSourceSelector(
    audioSources: ImmutableList<RecordAudioSource>,
    onSelect: (RecordAudioSource) -> Unit
) {
    // Selection starts on the first source without calling onSelect, so the caller hears about a
    // source only after a tap. The remember has no key, so a different list passed later keeps the
    // old selection.
    var selected by remember { mutableStateOf(audioSources.first()) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.string_audio_source),
            color = oxoBlack,
            style = OXOTheme.typography.body2
        )
        heightSpacer(8.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            audioSources.forEach { source ->
                val isSelected = selected == source
                // Each Row builds its own remembered interaction source at its position in the
                // loop. Its 40dp height gives a taller tap target than the 20dp radio button.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .height(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The row click and the RadioButton onClick run the same two steps, so
                            // tapping the label or the button gives the same result. Tapping the
                            // source that is already selected still calls onSelect again.
                            selected = source
                            onSelect(source)
                        }
                ) {
                    // Selected and unselected colors are both themePurple, so only the filled
                    // inner dot shows which source is chosen.
                    RadioButton(
                        selected = isSelected,
                        onClick = {
                            selected = source
                            onSelect(source)
                        },
                        modifier = Modifier.size(20.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = themePurple,
                            unselectedColor = themePurple
                        )
                    )
                    widthSpacer(8.dp)
                    Text(
                        text = stringResource(id = source.displayNameStringRes),
                        color = oxoBlack,
                        style = OXOTheme.typography.body2
                    )
                }
            }
        }
    }
}
