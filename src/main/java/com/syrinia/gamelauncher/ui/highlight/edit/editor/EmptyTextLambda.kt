/*
 * Supplies a composable that emits a Text with an empty string, coloured light grey and styled
 * with the Material body2 typography.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.theme.lightGrey

internal class EmptyTextLambda {
    companion object {
        internal val instance: @Composable () -> Unit = {
            Text(text = "", color = lightGrey, style = MaterialTheme.typography.body2)
        }
    }
}
