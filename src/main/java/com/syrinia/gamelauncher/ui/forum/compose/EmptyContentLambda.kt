/*
 * A composable that emits nothing, for slots that need no content.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.runtime.Composable

val EmptyContentLambda: @Composable () -> Unit = {
}
