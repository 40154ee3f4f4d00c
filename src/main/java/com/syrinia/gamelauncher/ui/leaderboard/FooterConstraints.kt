/*
 * Constraint block for a footer that sits 8 dp below the given reference and is centered
 * horizontally in the parent.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FooterConstraints(
    private val isLast: Boolean,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only a footer that is not last is also pinned to the parent's bottom; a last one
            // hangs from the reference alone.
            if (!isLast) {
                bottom.linkTo(parent.bottom)
            }
            top.linkTo(reference.bottom, margin = 8.dp)
            centerHorizontallyTo(parent)
        }
    }
}
