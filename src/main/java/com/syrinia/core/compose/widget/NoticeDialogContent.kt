/*
 * Groups the notice dialog's button-row and body lambdas by reusing the instances held in two
 * other objects rather than defining new ones.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object NoticeDialogContent {

    val buttons: @Composable RowScope.() -> Unit =
        NoticeDialogFirstContent.instance

    val contents: @Composable () -> Unit =
        NoticeDialogSecondContent.instance
}
