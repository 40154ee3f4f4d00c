/*
 * Constraint block for a list section, centered horizontally and placed 12 dp under the header.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ListSectionConstraints(
    private val header: ConstrainedLayoutReference,
    private val isLast: Boolean,
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(parent)
            top.linkTo(header.bottom, margin = 12.dp)
            // Only a section that is not last has its bottom tied 8 dp above the footer; a last
            // one keeps an open bottom edge.
            if (!isLast) {
                bottom.linkTo(footer.top, margin = 8.dp)
            }
        }
    }
}
