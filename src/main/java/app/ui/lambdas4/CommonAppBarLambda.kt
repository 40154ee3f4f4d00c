/*
 * Holds the eight app bar arguments, including the back and more click handlers and the actions
 * slot. It replays them into CommonAppBar each time the object is invoked as a composable lambda.
 */
package app.ui.lambdas4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.CommonAppBar

class CommonAppBarLambda(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val title: String,
    private val actions: @Composable (RowScope.() -> Unit),
    private val contentPadding: PaddingValues,
    private val elevation: Float,
    private val onBackClick: () -> Unit,
    private val onMoreClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwarding is by position, so reordering the constructor does not reorder this call.
        CommonAppBar(
            modifier, content, title, actions,
            contentPadding, elevation, onBackClick, onMoreClick
        )
    }
}
