/*
 * Composable that passes the VIP flag and its three callbacks unchanged to
 * `HighlightSelectSegmentTopBar`, so that top bar decides what VIP status changes.
 */
package app.highlight.segment

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentTopBar

@Composable
internal fun HighlightSelectSegmentWithVipCheck(
    isVip: Boolean,
    onNavigateUp: () -> Unit,
    onEditConfirm: () -> Unit,
    onResetClick: () -> Unit,
) {
    HighlightSelectSegmentTopBar(
        isVip = isVip,
        onNavigateUp = onNavigateUp,
        onEditConfirm = onEditConfirm,
        onResetClick = onResetClick,
    )
}
