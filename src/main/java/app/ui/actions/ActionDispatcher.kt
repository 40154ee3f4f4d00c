/*
 * Wraps a stored callback and its argument in a no-argument function, so one class can serve as
 * many different click handlers, with id choosing how value and payload are cast and used. Each
 * branch casts both fields on every call. Pairing an id with the wrong types therefore fails with
 * ClassCastException only when invoke runs, not at construction. No state changes between calls.
 */
package app.ui.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelModel
import com.syrinia.gamelauncher.ui.user.CollapseBottomSheetLambda
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** No-argument callbacks selected by [id]. */
@OptIn(ExperimentalPermissionsApi::class)
class ActionDispatcher(
    val id: Int,
    val value: Any,
    val payload: Any
) : () -> Unit {
    override fun invoke() {
        when (id) {
            // Splits the channel model into three strings for the callback, in this order: channel
            // entity id, display name, then uid.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (value as (String, String, String) -> Unit).invoke(
                    (payload as ChannelModel).channelEntity.id,
                    (payload).displayProfile.displayName,
                    (payload).displayProfile.uid
                )
            }

            // Runs value first, then payload; if value throws, payload does not run.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (value as () -> Unit).invoke()
                @Suppress("UNCHECKED_CAST")
                (payload as () -> Unit).invoke()
            }

            // Only starts a coroutine in the given scope, so invoke returns before the
            // bottom-sheet work inside it runs.
            2 -> {
                (value as CoroutineScope).launch(
                    block = { CollapseBottomSheetLambda(
                        payload as BottomSheetState
                    ) }
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                (value as (LinkInfo) -> Unit).invoke(payload as LinkInfo)
            }

            4 -> {
                // Runs payload only when the permission is already granted. Otherwise it only asks
                // for it, and nothing here runs payload after the user grants, so a second invoke
                // is needed.
                if ((value as PermissionState).status.isGranted) {
                    @Suppress("UNCHECKED_CAST")
                    (payload as () -> Unit).invoke()
                } else {
                    value.launchPermissionRequest()
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                (value as (SimpleReelModel) -> Unit).invoke(payload as SimpleReelModel)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                (value as (ReelModel) -> Unit).invoke(payload as ReelModel)
            }

            else -> {
                // Catches every id other than 0 to 6, negatives included, so any unknown id is
                // treated as an external-video handler.
                @Suppress("UNCHECKED_CAST")
                (value as (ExternalVideoUIModel) -> Unit).invoke(payload as ExternalVideoUIModel)
            }
        }
    }

}
