/*
 * Renders the body of a single-choice settings dialog: a white heading above a scrollable list,
 * sized from a height passed in as a plain number. The option rows come from
 * SingleSelectionItemsBuilder. It receives the options, the selected index and all three
 * callbacks, so row clicks and dismissal are wired there rather than here.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.syrinia.core.compose.theme.OXOTheme
import kotlinx.collections.immutable.ImmutableList
import app.screenrecorder.settings.SingleSelectionItemsBuilder

@Composable
fun SingleSelectionContent(
    modifier: Float,
    title: String,
    initialPosition: Int,
    options: ImmutableList<SingleSelectionOption>,
    selectedOption: Int,
    onUpdate: (Int) -> Unit,
    onResult: (String) -> Unit,
    removeDialog: () -> Unit
) {

    // The modifier parameter is read as a height in dp and capped at 80 percent, so 500 limits the
    // column to 400.dp. Padding comes after the cap, so its 48dp of vertical padding sits inside
    // that 400.
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 0.85f)
            .heightIn(max = (modifier * 0.8f).dp)
            .padding(24.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = Color.White,
            style = OXOTheme.typography.h2,
        )
        Spacer(Modifier.height(12.dp))
        // Weight with fill false lets the list shrink to its rows but never grow past the space
        // left below the title. initialPosition only sets the scroll position when the list state
        // is first remembered.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1.0f, fill = false),
            state = rememberLazyListState(initialFirstVisibleItemIndex = initialPosition),
            content = remember(options, selectedOption, onUpdate, onResult, removeDialog) {
                // The builder is rebuilt only when one of the remember keys changes; title and
                // initialPosition are not keys.
                SingleSelectionItemsBuilder(selectedOption, removeDialog, onUpdate, onResult, options)
            }
        )
    }
}
