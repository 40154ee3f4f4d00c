/*
 * Places a composable between the parent's start and the start of a given reference, vertically
 * centred in the parent, as a reusable (ConstrainScope) -> Unit block.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainStartToReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            // Linking the end to the reference's start keeps this item from reaching into the
            // reference's space.
            end.linkTo(reference.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // preferredWrapContent sizes to content but lets the constraints shrink it when the
            // gap before the reference is narrower than the content.
            width = Dimension.preferredWrapContent
        }
    }
}
