/*
 * Stores the arguments of one ExpandableSectionTitle call and forwards them by name when invoked
 * as a composable.
 */
package app.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.widget.ExpandableSectionTitle

/** Re-invokes [ExpandableSectionTitle] with the captured arguments. */
class ExpandableSectionTitleContent(
    val modifier: Modifier,
    val expanded: Boolean,
    val titleContent: @Composable RowScope.() -> Unit,
    val changedFlags: Int,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        val modifier2 = modifier
        // The expanded flag is fixed at construction, so showing the other state needs a new
        // instance.
        val expanded2 = expanded
        val titleContent2 = titleContent
        ExpandableSectionTitle(
            modifier = modifier2,
            expanded = expanded2,
            titleContent = titleContent2,
        )
    }
}
