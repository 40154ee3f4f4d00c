/*
 * Stores the seven arguments of one Bio call as immutable fields and passes them back to Bio each
 * time the object is invoked as a composable lambda.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.view.Bio

// Re-runs Bio with the arguments captured at its last composition.
private class BioComposable(
    private val bio: String,
    private val expanded: Boolean,
    private val onPlaceholderClick: () -> Unit,
    private val onExpandClick: () -> Unit,
    private val onExpanded: () -> Unit,
    private val modifier: Modifier,
    private val bits: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The three () -> Unit callbacks have the same type, so reordering these positional
        // arguments would still compile but connect each click to the wrong handler.
        Bio(
            bio,
            expanded,
            onPlaceholderClick,
            onExpandClick,
            onExpanded,
            modifier,
            bits,
        )
    }
}
