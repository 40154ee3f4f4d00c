/*
 * Packs nine no-argument callbacks into one function object. Kinds 0 to 7 each pick a branch and
 * any other kind takes the last one; first and second are cast back to what that branch expects.
 * Kind 1 alone returns a SegmentAction, which callers read, while every other branch performs side
 * effects and returns Unit. The secondary constructor fixes kind 3 and stores its two lambdas in
 * swapped order, with first holding afterSelect and second holding onSortingSelected, and branch 3
 * unpacks them in the same way.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.timeline.gesture.SegmentAction
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.launcher.compose.AppSorting
import com.syrinia.gamelauncher.ui.launcher.compose.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.setting.SettingsScreenNavigator
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared no-argument callback; [kind] selects which captured action runs.
 */
class MultiActionFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any {

    constructor(onSortingSelected: (AppSorting) -> Unit, afterSelect: () -> Unit)
            : this(kind = 3, first = afterSelect, second = onSortingSelected)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val onHideClick = first as () -> Unit
                val menuExpanded = second as MutableState<Boolean>
                onHideClick.invoke()
                // The hide action runs before the flag is cleared, so the menu is still marked
                // expanded while onHideClick executes.
                menuExpanded.value = false
                Unit
            }

            // Decides which action the segment button offers for the current index
            1 -> {
                val segments = first as ImmutableList<EditableSegmentObject>
                val segmentIndex = second as State<Int>
                // Index -1 is checked first, so it never reaches the list lookup. For example,
                // index -1 gives ADD; index 2 gives SELECT when segments[2].selected is false and
                // REMOVE when it is true. Any other out-of-range index throws from the list
                // lookup.
                if (segmentIndex.value == -1) {
                    SegmentAction.ADD
                } else if (!segments[segmentIndex.value].selected) {
                    SegmentAction.SELECT
                } else {
                    SegmentAction.REMOVE
                }
            }

            2 -> {
                val onConfirm = first as (EditorConfig.CropRatio) -> Unit
                val selectedCropAspectRatio = second as MutableState<EditorConfig.CropRatio>
                // The ratio is read from the state at click time, not when the callback is built.
                onConfirm.invoke(selectedCropAspectRatio.value)
                Unit
            }

            3 -> {
                val onSortingSelected = second as (AppSorting) -> Unit
                val afterSelect = first as () -> Unit
                // Always selects ByLaunchTime, whatever the current sorting, and then runs
                // afterSelect.
                onSortingSelected.invoke(
                    AppSorting.ByLaunchTime
                )
                afterSelect.invoke()
                Unit
            }

            4 -> {
                val scope = first as CoroutineScope
                val subscriptionSheetState = second as BottomSheetState
                // Starts the sheet expansion as a coroutine in the captured scope and returns
                // without waiting for it to finish.
                scope.launch(block = ExpandSheetEffect(subscriptionSheetState, null))
                Unit
            }

            5 -> {
                val onUpdateClick = first as (Any?) -> Unit
                val item = second as NotificationListItem.Notification.UnsupportedNotification
                // Only the notification id is forwarded, not the item itself.
                onUpdateClick.invoke(item.id)
                Unit
            }

            6 -> {
                val viewModel = first as SettingsViewModel
                val navigator = second as SettingsScreenNavigator
                // The hint is recorded first, then the subscription entry opens; both happen on
                // every call.
                viewModel.recordDisplayAdFreeHint()
                navigator.openSubscriptionEntry()
                Unit
            }

            7 -> {
                val onSelect = first as (Any?) -> Unit
                val item = second as LanguageItem
                onSelect.invoke(item)
                Unit
            }

            else -> {
                val profile = first as UserProfile?
                val onDeleteFriend = second as (UserProfile) -> Unit
                // A null profile turns the click into a no-op that still returns Unit.
                if (profile != null) {
                    onDeleteFriend.invoke(
                        profile
                    )
                }
                Unit
            }
        }
    }
}
