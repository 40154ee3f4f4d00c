/*
 * Packs two captured values with a case index into a single-argument function covering four
 * actions. These are filling a lazy list with app rows, producing an updated post detail state,
 * storing a reel for reporting, and launching a bottom-sheet coroutine. Each case casts the
 * untyped fields and argument to the types it expects. A mismatched index and payload therefore
 * fails with a cast exception at call time.
 */
package app.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.add_launcher_app.AppListItem
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.ExpandSheetLaunch
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserActionNavigator

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileFunction1(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        when (caseIndex) {
        0    -> {
                first as ImmutableList<LauncherItem.AppItem>
                second as (LauncherItem.AppItem) -> Unit
                arg as LazyListScope
        // One row per app, keyed by the key selector
        arg.items(items = first, key = KeySelectorFunction(0)) { item ->
                AppListItem(item = item, onClick = { second(item) })
             }
        return Unit
            }

        1    -> {
                first as PostDetailViewModel
                second as GamePost
                arg as PostDetailUiState
        // Marks the refresh finished and stores the loaded post. Ownership comes from comparing
        // the post author's uid with the current session user.
        return arg.copy(
            isPostRefreshing = false,
            post = second,
            isPostOwner = first.userSession.isMe(second.userProfile.uid),
        )
            }

        2    -> {
                first as MutableState<SimpleReelModel?>
                second as MutableState<Boolean>
                arg as SimpleReelModel
        // The click is logged before any state changes. The reel is stored before the flag turns
        // true, so it is already set when the flag is read.
        Analytics.logClickReport()
        first.value = arg
        second.value = true
        return Unit
            }

        else -> {
                first as CoroutineScope
                second as BottomSheetState
                arg as UserProfile
        val navigatorLocal: ProvidableCompositionLocal<UserActionNavigator> = LocalUserActionNavigator
        // Starts a coroutine in the captured scope that receives the sheet state. Invoke returns
        // at once without waiting for it.
        first.launch(block = ExpandSheetLaunch(second, null))
        return Unit
            }
    }
    }
}
