/*
 * Renders a label row whose label is remembered composable state starting at POST, with a click
 * handler that is given that same state holder.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.ui.user.ActivityLabel

private class ActivityLabelLambda {
    @Composable
    operator fun invoke() {
        val label = remember {
            mutableStateOf(ActivityLabel.POST)
        }
        // Keyed on the state holder, so recompositions reuse the same handler.
        val clickHandler = remember(label) { CardClickHandler(label) }

        LabelRow(
            label = label.value,
            onClick = clickHandler
        )
    }

    companion object {
        val activityLabelInstance = ActivityLabelLambda()
    }
}
