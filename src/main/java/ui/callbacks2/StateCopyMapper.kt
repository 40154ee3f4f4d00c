/*
 * Depending on kind, it returns a copy of the incoming state with one field replaced by the
 * captured value, returns a captured ad view, or shows the app update dialog. The state branches
 * use data class copy, so the input is left as it is and callers must use the returned object. The
 * last branch rebuilds three nested levels to change only the post page's load state.
 */
package ui.callbacks2

import android.content.Context
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogFragment
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

class StateCopyMapper(
    val value: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The Context argument is only cast, so any other argument throws; the captured view is
        // returned unchanged.
        0 -> (value as MaxAdView).let { it }.also { p1 as Context }
        // The captured list is wrapped as an immutable list before it goes into the copy.
        1 -> (value as List<*>).let { (p1 as CommunityViewState).copy(viewState = value.toImmutableList()) }
        2 -> (value as ImmutableList<*>).let { (p1 as FriendshipState).copy(friendshipCards = value) }
        3 -> (value as String).let { (p1 as HighlightEditorViewState).copy(fileName = value) }
        4 -> (value as MainActivity).let { activity ->
            val forceUpdate = p1 as Boolean?
            Timber.d("prompt forceUpdate: $forceUpdate")
            // A null forceUpdate fails at !! with a NullPointerException, so callers must pass a
            // non-null Boolean.
            AppUpdateDialogFragment.launch(activity.supportFragmentManager, R.id.fragment_container, forceUpdate!!)
            // Returns Unit because this branch shows a dialog instead of producing new state.
            Unit
        }
        // The description is read from the view model's record config when the function is
        // invoked, not when it is constructed.
        5 -> (value as RecordSettingViewModel).let { (p1 as RecordSettingState).copy(audioBitRate = value.recordConfig.getAudioBitRateDescription()) }
        else -> (value as Paginator.PagingState).let { (p1 as UserProfileViewState).copy(activityState = p1.activityState.copy(postPageState = p1.activityState.postPageState.copy(model = value as Paginator.PagingState.LoadState))) }
    }
}
