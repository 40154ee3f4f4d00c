/*
 * Adapts a click callback into a composable row-scoped actions slot that shows ActionMenu,
 * ignoring the scope.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class AppBarActionsLambda(val onClick: () -> Unit): @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        ActionMenu(onClick = onClick)
    }
}
