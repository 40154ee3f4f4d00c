/*
 * Exposes the typography that LocalOXOTypography currently provides, for reading inside
 * composables.
 */
package com.syrinia.core.compose.theme

import androidx.compose.runtime.Composable

object OXOTheme {
    val typography: OXOTypography @Composable get() = LocalOXOTypography.current
}
