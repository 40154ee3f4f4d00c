/*
 * Fills a dropdown menu column with post actions: one item when hasReport is true, otherwise two
 * items. Each item's click object wraps its callback together with the shared expanded state.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.lambdas2.ClickAction
import ui.callbacks.LeaveEditorAction
import ui.callbacks.MenuActionHandler2

class PostOptionsMenuContent(
    private val hasReport: Boolean,
    private val onMute: () -> Unit,
    private val onMoreDetails: () -> Unit,
    private val onReport: () -> Unit,
    private val expandedState: MutableState<Boolean>,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // A true flag replaces both other items with a single one wired to onMute.
        if (hasReport) {
            // Keying remember on the callback rebuilds the click object only when that callback
            // changes, so recompositions reuse one instance.
            DropdownMenuItem(onClick = remember(onMute) { ClickAction(2, onMute, expandedState) }) {
                Text(stringResource(R.string.string_delete))
            }
        } else {
            DropdownMenuItem(
                onClick = remember(onMoreDetails) { LeaveEditorAction(onMoreDetails, expandedState, 0) },
                content = { Text(stringResource(R.string.cd_report_post)) }
            )

            DropdownMenuItem(
                onClick = remember(onReport) { MenuActionHandler2(0, onReport, expandedState) },
                content = { Text(stringResource(R.string.hide_post)) }
            )
        }
    }
}
