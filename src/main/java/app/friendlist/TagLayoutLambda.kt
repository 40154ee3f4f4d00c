/*
 * Puts two actions behind one two-argument function, picked by arity. Arity 0 opens a game resume
 * through a navigator. Any other arity measures one row of tags in a SubcomposeMeasureScope. That
 * path subcomposes three slots, Dot, Ellipsis and Main, and measures the dot and ellipsis at their
 * exact intrinsic widths. It then works out how many Main measurables fit within
 * adjustedConstraints.maxWidth and narrows the last kept one when an ellipsis must follow. All
 * results go to layout through PlaceableRowLayoutAction as the placement block.
 */
package app.friendlist

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import app.ui.callbacks4.PlaceableRowLayoutAction

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTabRouteNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.EllipsisContent
import com.syrinia.gamelauncher.ui.game_profile.detail.PrefixDotContent
import com.syrinia.gamelauncher.ui.game_profile.detail.SlotsEnum
import com.syrinia.gamelauncher.ui.game_profile.detail.TagListContent
import com.syrinia.gamelauncher.ui.game_profile.detail.TagResult
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

import kotlinx.collections.immutable.ImmutableList

class TagLayoutLambda(
    val relativeLayoutLambda: Any,
    val arity: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return when (arity) {
            0 -> {
                // relativeLayoutLambda holds the navigator here but the tag list in the other
                // branch, so its type must match the arity.
                val navigator = relativeLayoutLambda as FriendListTabRouteNavigator
                val gameResume = p1 as GameResumeUiModel
                val userId = p2 as String
                navigator.openGameResume(gameResume, userId)
                Unit
            }
            else -> {
                val tags = relativeLayoutLambda as ImmutableList<TagResult>
                val measureScope = p1 as SubcomposeMeasureScope
                val adjustedConstraints = p2 as Constraints

                // The same 12.dp spacing is passed to both PrefixDotContent and TagListContent.
                val tagSpacing = 12.dp

                // Each slot uses its own SlotsEnum key so subcompose keeps the three contents
                // apart. Only the first measurable of the Dot slot is used.
                val dotMeasurable = measureScope.subcompose(SlotsEnum.Dot) {
                    PrefixDotContent(tagSpacing)
                }.first()
                // The intrinsic width is asked at the constraint's maxHeight and then used as both
                // minimum and maximum width. The dot is therefore measured at exactly that width,
                // while the height bounds stay those of adjustedConstraints.
                val dotWidth = dotMeasurable.maxIntrinsicWidth(adjustedConstraints.maxHeight)
                val dotPlaceable = dotMeasurable.measure(
                    adjustedConstraints.copy(
                        minWidth = dotWidth,
                        maxWidth = dotWidth
                    )
                )

                val ellipsisMeasurable = measureScope.subcompose(SlotsEnum.Ellipsis) {
                    EllipsisContent()
                }.first()
                // This width is measured the same way as the dot's, and it is the amount the fit
                // loop reserves after the kept tags.
                val ellipsisWidth = ellipsisMeasurable.maxIntrinsicWidth(adjustedConstraints.maxHeight)
                val ellipsisPlaceable = ellipsisMeasurable.measure(
                    adjustedConstraints.copy(
                        minWidth = ellipsisWidth,
                        maxWidth = ellipsisWidth
                    )
                )

                val measurables = measureScope.subcompose(SlotsEnum.Main) {
                    TagListContent(
                        tags,
                        tagSpacing
                    )
                }
                // Holds one width per Main measurable, in the same order, so the same index
                // addresses a measurable and its width both in the fit loop and in the final
                // measuring.
                val intrinsicWidths = measurables.map {
                    it.maxIntrinsicWidth(adjustedConstraints.maxHeight)
                }

                // Take each tag that still fits, as long as the ellipsis fits after the width used so far
                var lastTagIndex = -1
                var widthSoFar = 0
                // Tags are taken in order; once a tag does not fit, no later tag is taken.
                // With maxWidth 100, ellipsis 10 and widths 40, 55, 30, tags 0 and 1 are
                // taken (95), and tag 2 is not taken because 95 + 30 = 125.
                intrinsicWidths.forEachIndexed { index, width ->
                    if (
                        lastTagIndex == index - 1 &&
                        widthSoFar + ellipsisWidth <= adjustedConstraints.maxWidth &&
                            widthSoFar + width <= adjustedConstraints.maxWidth
                    ) {
                        // lastTagIndex stays -1 if the first measurable already fails, for example
                        // when it alone is wider than maxWidth.
                        widthSoFar += width
                        lastTagIndex = index
                    }
                }
                // This is true when at least one measurable was left out. With an empty Main slot,
                // lastIndex and lastTagIndex are both -1, so it is false.
                val needsEllipsis = lastTagIndex < intrinsicWidths.lastIndex
                val widthAfterTags = adjustedConstraints.maxWidth - widthSoFar
                // In the example above, widthAfterTags is 100 - 95 = 5, which is less than the
                // ellipsis width of 10, so the trim is 5. When at least ellipsisWidth is left
                // over, the trim is 0.
                val ellipsisTrimWidth =
                    if (widthAfterTags < ellipsisWidth) ellipsisWidth - widthAfterTags else 0

                val tagPlaceables =
                    measurables.mapIndexed { index, measurable ->
                        val width =
                            if (needsEllipsis && index == lastTagIndex) {
                                // Only the last kept measurable shrinks, so that its end plus the
                                // ellipsis reaches exactly maxWidth: in the example, tag 1 goes
                                // from 55 to 50, and 90 + 10 = 100. The loop kept that tag only if
                                // the ellipsis fit after the width before it, so the trim is never
                                // larger than the tag's own width.
                                intrinsicWidths[index] - ellipsisTrimWidth
                            } else {
                                // Measurables after lastTagIndex are still measured at their full
                                // intrinsic width. If nothing was kept, no index equals -1, so
                                // nothing is trimmed.
                                intrinsicWidths[index]
                            }
                        measurable.measure(
                            adjustedConstraints.copy(minWidth = width, maxWidth = width)
                        )
                    }
                // The row height is the tallest Main placeable, including those past lastTagIndex.
                // The dot and ellipsis heights are not counted.
                val maxHeight = tagPlaceables.maxOf { it.height }

                // The row always takes the full maxWidth. widthAfterTags is passed on as
                // currentRowSpace, meaning the space left after the kept widths before any trim.
                measureScope.layout(
                    width = adjustedConstraints.maxWidth,
                    height = maxHeight,
                    placementBlock =
                        PlaceableRowLayoutAction(
                            lastPlaceableIndex = lastTagIndex,
                            needsEllipsis = needsEllipsis,
                            currentRowSpace = widthAfterTags,
                            dotWidth = dotWidth,
                            ellipsisWidth = ellipsisWidth,
                            dotPlaceable = dotPlaceable,
                            ellipsisPlaceable = ellipsisPlaceable,
                            placeables = tagPlaceables
                        )
                )
            }
        }
    }
}
