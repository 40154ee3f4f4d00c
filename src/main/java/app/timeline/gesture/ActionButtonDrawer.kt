/*
 * Paints a button icon over a composable's own content as a content-draw callback. The composable
 * is drawn first. Then either the add painter or the remove painter is drawn at a fixed horizontal
 * offset and size, both taken from the draw properties. The segment action chosen at construction
 * decides which painter is used.
 */
package app.timeline.gesture

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter

import com.syrinia.gamelauncher.ui.highlight.ItemSize

/**
 * 加号、减号按钮绘制效果
 */
class ActionButtonDrawer(
    private val actionType: SegmentAction,
    private val addButtonPainter: Painter,
    private val removeButtonPainter: Painter,
    private val actionButtonDrawProperties: DrawProperties
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val iconSize = ItemSize

        // Drawing the content first puts the icon on top of it; swapping the order would hide the
        // icon under the content.
        scope.drawContent()

        // ADD and SELECT both show the add painter and only REMOVE shows the remove painter; the
        // offset is applied on x alone, so the icon sits at the top edge.
        when (actionType) {
            SegmentAction.ADD, SegmentAction.SELECT -> {
                scope.translate(actionButtonDrawProperties.left, 0f) {
                    with(addButtonPainter) {
                        draw(actionButtonDrawProperties.size)
                    }
                }
            }

            SegmentAction.REMOVE -> {
                scope.translate(actionButtonDrawProperties.left, 0f) {
                    with(removeButtonPainter) {
                        draw(actionButtonDrawProperties.size)
                    }
                }
            }
        }
    }
}
