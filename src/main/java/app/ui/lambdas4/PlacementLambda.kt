/*
 * Places child Placeables inside a layout's placement block, using a stored vertical or horizontal
 * offset and either constraints or a second Placeable kept in other. The constructor chosen fixes
 * kind, which tells invoke how to cast other.
 */
package app.ui.lambdas4

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Layout placement lambdas that run in a [Placeable.PlacementScope].
 */
class PlacementLambda : Function1<Any?, Any> {
    val kind: Int
    val placeable: Placeable
    val offset: Int
    val other: Any?

    constructor(offset: Int, placeable: Placeable, other: Placeable?) {
        kind = 1
        this.offset = offset
        this.placeable = placeable
        this.other = other
    }

    constructor(placeable: Placeable, offset: Int, constraints: Constraints) {
        kind = 0
        this.offset = offset
        this.placeable = placeable
        this.other = constraints
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val constraints = other as Constraints
            val scope = p1 as Placeable.PlacementScope
            with(scope) {
                // Bottom-aligns the child within the minimum height. With minHeight 100 and a
                // child height of 40, the child goes at y 60. A child taller than minHeight is
                // clamped to y 0. The stored offset is used as x.
                placeable.placeRelative(offset, maxOf(constraints.minHeight - placeable.height, 0))
            }
            Unit
        }

        else -> {
            val scrollbar = other as Placeable?
            val scope = p1 as Placeable.PlacementScope
            // Here offset marks a bottom edge. With offset 300 and a height of 50, the child sits
            // at y 250, and the optional second Placeable is stacked directly above it so that its
            // bottom is at y 250.
            val y = offset - placeable.height
            with(scope) {
                placeable.placeRelative(0, y)
                scrollbar?.let { it.placeRelative(0, y - it.height) }
            }
            Unit
        }
    }
}
