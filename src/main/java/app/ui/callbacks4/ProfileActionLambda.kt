/*
 * Bundles four callback behaviors into one function class: kind picks the branch, and each branch
 * casts first, second and p1 to the types it needs. Kinds 0, 1 and 2 have their own branches; any
 * other kind, including the 3 set by the secondary constructor, records a layout width. Arguments
 * that do not match a kind's casts throw ClassCastException when the callback runs.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.game_profile.detail.setPendingReportReel
import com.syrinia.gamelauncher.ui.game_profile.detail.setShowReportReelDialog
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.profile.editor.cover.Cover
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState
import kotlinx.collections.immutable.toImmutableList

internal class ProfileActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any) -> Any {
    /**
     * Fixes kind 3 and swaps the arguments so first holds the MutableState and second the Density,
     * the order in which the final branch casts them.
     */
    constructor(density: Density, endPaddingToAction: MutableState<Dp?>) : this(3, endPaddingToAction, density)

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val pendingReportReel = first as MutableState<SimpleReelModel?>
                val showReportReelDialog = second as MutableState<Boolean>
                val reel = p1 as SimpleReelModel
                Analytics.logClickReport()
                setPendingReportReel(pendingReportReel, reel)
                setShowReportReelDialog(showReportReelDialog, true)
                Unit
            }

            1 -> {
                val viewModel = first as NotificationCenterViewModel
                val userId = second as String
                val currentState = p1 as NotificationCenterUiState
                viewModel.state.value.updateUserInviteReceiveState(userId, true)
            }

            2 -> {
                val gameCovers = first as List<Cover>
                val selectedUrl = second as String
                // Covers with a null url are dropped, so covers a, null and b yield a list of two
                // urls.
                val it = p1 as CoverPickerState
                // The remaining fields keep the values of the current state.
                it.copy(
                    false,
                    selectedUrl,
                    gameCovers.mapNotNull { cover -> cover.url }.toImmutableList(),
                )
            }

            else -> {
                val sizeDp = first as MutableState<Dp?>
                val density = second as Density
                val it = p1 as LayoutCoordinates
                // The width is measured only once: after the first layout stores a value, later
                // layouts leave it alone; at density 2, a 300 px width stores 150 dp.
                if (sizeDp.value == null) {
                    sizeDp.value = with(density) { it.size.width.toDp() }
                }
                Unit
            }
        }
    }
}
