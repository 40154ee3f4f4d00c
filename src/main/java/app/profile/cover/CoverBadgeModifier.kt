/*
 * Adds the selection badge to a modifier. It loads the badge icon as a vector painter and attaches
 * a CoverBadgeDrawer through drawWithContent.
 */
package app.profile.cover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp

class CoverBadgeModifier(
    private val padding: Dp,
    private val borderWidth: Dp
) {
    private val iconResId = com.syrinia.core.R.drawable.ic_select

    @Composable
    fun decorate(modifier: Modifier): Modifier {
        // ImageVector.vectorResource and rememberVectorPainter must run inside composition, which
        // is why decorate is composable.
        val painter = rememberVectorPainter(image = ImageVector.vectorResource(id = iconResId))
        // The drawer is rebuilt only when padding, borderWidth or the painter changes. Otherwise
        // the same draw lambda is kept across recompositions.
        val function = remember<Function1<ContentDrawScope, Unit>>(padding, borderWidth, painter) {
            CoverBadgeDrawer(padding, borderWidth, painter)
        }
        return modifier.drawWithContent(function)
    }
}
