/*
 * Supplies a shared composable that emits nothing, for slots that need no content.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.Composable

internal class EmptyContentLambda {
    companion object {
        internal val instance: @Composable () -> Unit = {}
    }
}
