/*
 * Captures a full PopupMenu call and issues it again whenever it is invoked with a Composer. The
 * call includes the anchor, offset, colours, popup properties, dismiss callback and content.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupProperties
import com.syrinia.core.compose.ui.widget.PopupMenu
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor

/**
 * The two colours are held as raw Long values and handed to PopupMenu as they are.
 */
class PopupMenuHostContent(
    private val anchor: PopupMenuAnchor,
    private val modifier: Modifier,
    private val offset: Float,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val properties: PopupProperties,
    private val onDismiss: Function0<Unit>,
    private val content: Function3<Any?, Any?, Any?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored. The captured changedFlags, with the lowest bit set, are
     * used instead, and defaultFlags is forwarded unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PopupMenu(
            anchor,
            modifier,
            offset,
            backgroundColor,
            contentColor,
            properties,
            onDismiss,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
