package drawlambdas

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.syrinia.core.compose.theme.oxoBlack

/**
 * Shared draw lambda selected by [branchId]. Only the branch its callers use is held.
 *
 * @param context Lambda-specific context (interfaces, callbacks, etc.)
 * @param branchId Branch identifier
 */
class SwitchDrawLambda(
    val context: Any,
    val branchId: Int
) : (DrawScope) -> Unit {
    /**
     * Branch 4 (the only one): the toolbar background, drawn behind the content, fades in as the
     * toolbar collapses. Progress is read while drawing, so a change needs only a redraw.
     */
    override fun invoke(scope: DrawScope) {
        @Suppress("UNCHECKED_CAST")
        val toolbarProgress = context as (() -> Float)
        scope.drawRect(oxoBlack.copy(alpha = toolbarProgress().coerceIn(0f, 1f)))
    }
}
