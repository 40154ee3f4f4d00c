/*
 * Row-scoped button label with a hard-coded English string, so it is not localized through
 * resources.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ShowBottomSheetButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text("Show Bottom Sheet")
}
