/*
 * Selects one of sixteen small single-argument lambdas by the kind fixed at construction. Most
 * kinds act as state reducers that return a copy of a view state with one flag set. Kinds 3 and 9
 * return the given Modifier with a background or rounded border appended. Kind 13 extracts a game
 * id, and kind 0 tests whether bus data is UserData. The String and GamePost kinds only check the
 * argument's type and return Unit.
 */
package app.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.core.compose.theme.DarkenBlack
import com.syrinia.core.compose.theme.ThemePurple
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthState

internal class StateUpdateLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The as cast binds before the is check, so this returns a Boolean for any Data value, and
        // a non-Data argument throws instead of giving false.
        0 -> p1 as AnalyticsBus.Data is AnalyticsBus.Data.UserData
        1 -> {
            // The cast only validates the argument: a non-String throws ClassCastException, and
            // otherwise nothing happens.
            p1 as String
            Unit
        }

        2 -> {
            (p1 as FriendshipState).copy(isProgressing = false)
        }

        3 -> {
            (p1 as Modifier).background(DarkenBlack)
        }

        4 -> {
            (p1 as LauncherViewState).copy(
                hasNewNotification = false
            )
        }

        5 -> {
            p1 as String
            Unit
        }

        6 -> {
            p1 as String
            Unit
        }

        7 -> {
            (p1 as MainViewState).copy(initialScanned = true)
        }

        8 -> {
            (p1 as NotificationCenterUiState).copy(isProgressing = true)
        }

        // The border is appended after any modifiers already in the chain: a 4dp purple stroke
        // with 8dp corner radius.
        9 -> {
            (p1 as Modifier).border(
                4.dp,
                ThemePurple,
                RoundedCornerShape(8.dp)
            )
        }

        10 -> {
            p1 as String
            Unit
        }

        11 -> {
            (p1 as UserProfileViewState).copy(
                isLoading = false
            )
        }

        12 -> {
            p1 as GamePost
            Unit
        }

        13 -> {
            (p1 as GameInfo).gameId
        }

        14 -> {
            (p1 as GameResumeDetailViewState).copy(
                isProcessing = true
            )
        }

        else -> {
            (p1 as YTAuthState).copy(
                showChannelSelector = false
            )
        }
    }
}
