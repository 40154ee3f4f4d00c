/*
 * Declares an empty preview composable, so the preview renders nothing.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun AppSortingBottomSheetPlaceholder() {
}
