/*
 * Shows an ActionMenu with the given modifier and passes the click handler through as its action
 * callback.
 */
package app.callbacks5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.screen_recorder.record.ActionMenu

@Composable
internal fun MediaItemContent(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    ActionMenu(
        modifier = modifier,
        onActionClick = onClick
    )
}
