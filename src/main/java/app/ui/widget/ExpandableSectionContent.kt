/*
 * Stores the arguments of one ExpandableSection call and replays them when invoke is called from a
 * composable; the two slot lambdas are passed on without being run, so ExpandableSection decides
 * when they compose and in which row or column scope.
 */
package app.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.widget.ExpandableSection

/** Re-invokes [ExpandableSection] with the captured arguments. */
class ExpandableSectionContent(
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val containerColor: Color,
    val titleContent: @Composable RowScope.() -> Unit,
    val detailContent: @Composable ColumnScope.() -> Unit,
    val changedFlags: Int,
    val flags: Int,
) {
    /**
     * Unlike the sibling holders, invoke here is not marked operator, so callers must write
     * invoke() explicitly rather than calling the object directly.
     */
    @Composable
    fun invoke() {
        val modifier2 = modifier
        val contentPadding2 = contentPadding
        val containerColor2 = containerColor
        val titleContent2 = titleContent
        val detailContent2 = detailContent
        ExpandableSection(
            modifier = modifier2,
            contentPadding = contentPadding2,
            containerColor = containerColor2,
            titleContent = titleContent2,
            detailContent = detailContent2,
        )
    }
}
