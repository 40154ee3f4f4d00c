/*
 * Constraint block for a list header, centered and pinned to the parent's top, where wrapHeight
 * chooses how its height is sized.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ListHeaderConstraints(
    private val wrapHeight: Boolean,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(parent)
            top.linkTo(parent.top)
            // Plain wrapContent leaves the bottom unlinked, so the header takes its full content
            // height.
            if (wrapHeight) {
                height = Dimension.wrapContent
            } else {
                // preferredWrapContent wraps the content but can shrink to fit above
                // reference.top, linked next.
                height = Dimension.preferredWrapContent
                bottom.linkTo(reference.top)
            }
        }
    }
}
