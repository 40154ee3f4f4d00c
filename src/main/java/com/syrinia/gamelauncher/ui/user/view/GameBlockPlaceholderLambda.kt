/*
 * An empty composable declared as an extension on RowScope, so it can only be called inside a
 * Row-scoped lambda.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("detekt:ComposableLambdaParameterNaming")
@Composable
fun RowScope.GameBlockPlaceholderLambda() {
    // Intentionally renders nothing.
}
