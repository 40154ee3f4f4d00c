/*
 * Shows a modal dialog with a scrollable list of radio-button rows and reports the chosen option's
 * value string to the caller. The highlighted row comes from a remembered index, seeded from
 * selectedIndex, that a tap updates just before the dialog asks to be dismissed and the value is
 * passed on. The preview builds its options from a string resource array, using each entry as both
 * label and value.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Callers close the dialog themselves through onDismiss, which runs both on a tap and on a dismiss
 * request.
 */
@Composable
fun SingleSelectionDialog(
    items: ImmutableList<SingleSelectionOption>,
    title: String,
    selectedIndex: Int = 0,
    onOptionSelected: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    // The list's maximum height is the whole screen height in dp, so long lists scroll rather than
    // being cut short by this cap.
    val height = configuration.screenHeightDp.dp
    // remember has no keys, so the index is read from selectedIndex only on first composition; a
    // later change to selectedIndex does not move the highlight while the dialog stays composed.
    val (selectedValue, setSelectedValue) = remember { mutableStateOf(selectedIndex) }

    // A back press or tap outside only calls onDismiss; no value is reported on that path.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Surface(shape = RoundedCornerShape(8.dp), color = deepBlack) {
            Column {
                Text(text = title, color = Color.White)
                LazyColumn(
                    modifier = Modifier.heightIn(max = height),
                    state = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex),
                ) {
                    itemsIndexed(items) { index, option ->
                        val isSelected = index == selectedValue
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // On a tap the order is: set state, call onDismiss, then call
                            // onOptionSelected, so a caller sees the dismiss before the value
                            // arrives. getOrNull skips the report if the index is outside items.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .selectable(
                                        selected = isSelected,
                                        onClick = {
                                            setSelectedValue(index)
                                            onDismiss()
                                            val selectedOption = items.getOrNull(index)
                                            if (selectedOption != null) {
                                                onOptionSelected(selectedOption.value)
                                            }
                                        },
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The radio button has its own onClick that repeats the row's
                                // steps, so tapping the button or the rest of the row has the same
                                // effect.
                                RadioButton(
                                    selected = isSelected,
                                    onClick = {
                                        setSelectedValue(index)
                                        onDismiss()
                                        val selectedOption = items.getOrNull(index)
                                        if (selectedOption != null) {
                                            onOptionSelected(selectedOption.value)
                                        }
                                    },
                                    modifier = Modifier.size(20.dp),
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = Color.White,
                                        unselectedColor = Color.White,
                                    ),
                                )
                                // Puts a fixed 12 dp gap between the 20 dp radio button and the
                                // label.
                                Spacer(modifier = Modifier.width(12.dp))
                                Text(
                                    text = option.name,
                                    color = Color.White,
                                    style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewSingleSelectionDialog() {
    val context = LocalContext.current
    // Reads the bitrate string array and converts it to an immutable list, because zip is called
    // on it next.
    val bitrates = context.resources.getStringArray(R.array.video_bitrate).toMutableList().toImmutableList()
    // Zipping the list with itself gives each option the same name and value, for example a label
    // "X" is reported as the value "X".
    val options =
        bitrates.zip(bitrates) { name, value ->
            SingleSelectionOption(name, value)
        }.toImmutableList()

    OXOThemeWithBackground {
        // No callbacks are passed, so the preview uses the default no-op handlers, and a tap
        // changes nothing beyond the local highlight.
        SingleSelectionDialog(
            items = options,
            title = stringResource(R.string.string_bitrate),
            selectedIndex = 3,
        )
    }
}
