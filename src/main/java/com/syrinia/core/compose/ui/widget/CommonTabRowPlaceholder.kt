/*
 * Composable that emits no UI; the suppression silences the empty-body warning.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable

@Composable
@Suppress("EmptyFunctionBlock")
public fun CommonTabRowPlaceholder() {
}
