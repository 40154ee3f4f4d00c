/*
 * Runs one of nine callback bodies chosen by caseIndex, casting captured and the invoke argument
 * to the types that branch expects. Each branch either performs a side effect and returns Unit,
 * registers a dispose action, or returns a copy of a UI state with one field replaced. Every cast
 * is unchecked, so a caseIndex paired with a captured value or argument of another type throws
 * ClassCastException.
 */
package app.ui.callbacks

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.InspectorInfo
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.AccessStatus
import com.syrinia.core.compose.ui.MutableUsageAccessState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.user.ActivityState
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ComposeEventHandler(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Any caseIndex outside 0 through 7, including negative ones, falls to the else branch and is
     * treated as the UserProfileViewState update.
     */
    override fun invoke(value: Any?) =
        when (caseIndex) {
            // Stores captured under the inspector property named key.
            0 ->
                Unit.also {
                    (value as InspectorInfo).properties["key"] = captured
                }

            1 ->
                Unit.also {
                    (captured as MutableUsageAccessState)
                        .also { state -> (value as LifecycleOwner) }
                        .also { state ->
                            if (state.status != AccessStatus.Granted) {
                                // The permission is re-queried only while the status is not
                                // Granted, so a granted state is left untouched.
                                state.refreshPermissionStatus()
                            }
                        }
                }

            2 ->
                (value as GameProfileUiState).copy(
                    userState = captured as UserState,
                )

            3 ->
                Unit.also {
                    // The argument is the share type label; nothing is logged when the view model
                    // has no entity or its cutId is null.
                    val shareType = value as String
                    val entity = (captured as ExportedHighlightViewModel).entity
                    if (entity != null) {
                        entity.cutId?.toString()?.let { cutId ->
                            Analytics.logClickShareHighlight(
                                entity.submitGameId,
                                cutId,
                                shareType,
                            )
                        }
                    }
                }

            4 ->
                Unit.also {
                    (captured as LauncherViewModel)
                        .also { (value as LifecycleOwner) }
                        .runAppScanner()
                }

            5 ->
                Unit.also {
                    (captured as (SimpleReelModel) -> Unit)(value as SimpleReelModel)
                    // The handler runs before the event is logged, and value is smart-cast after
                    // the cast above, so the logged gameId and reelId come from the same reel the
                    // handler received.
                    Analytics.logClickReelCarouselReel(
                        value.gameInfo.gameId,
                        value.reelId,
                    )
                }

            6 ->
                (value as PublishViewState).copy(
                    linkPreviewViewState = LinkPreviewViewState(captured as LinkInfo),
                )

            // Clears the captured reel selection when the effect leaves composition; the
            // DisposableEffectResult from onDispose is this branch's result.
            7 -> {
                val targetReelModel = captured as MutableState<SimpleReelModel?>
                (value as DisposableEffectScope).onDispose {
                    targetReelModel.value = null
                }
            }

            else ->
                (value as UserProfileViewState).let {
                    // Only reelPageState inside activityState is replaced; the rest of the profile
                    // state is copied unchanged.
                    val pageState = captured as ListPageState<SimpleReelModel>
                    value.copy(activityState = value.activityState.copy(reelPageState = pageState))
                }
        }
}
