/*
 * Places a composable 8 dp after the end of a given reference, with its end bounded by the
 * parent's end and vertically centred in the parent, as a reusable (ConstrainScope) -> Unit block.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndToReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The 8 dp margin is the only gap between this item and the reference.
            start.linkTo(reference.end, margin = 8.dp)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
