/*
 * Each branch casts the previous state to one concrete view state type and returns either a copy
 * with one field replaced or Unit. A wrong pairing of kind and argument types throws
 * ClassCastException.
 */
package app.launcher.callbacks

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import timber.log.Timber

// State reducers: the kind selects which view state gets a copy carrying the second argument.
internal class StateCopier(private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(previous: Any?, a: Any?): Any =
        when (kind) {
            0 -> {
                // Both values are ignored
                previous as String
                a as String
                Unit
            }
            1 -> (previous as LauncherViewState).copy(
                    scanProgress = a as AppScanner.State,
                )
            2 -> run {
                    // The cast lets a.user be read below. Any UserState other than SignedIn throws
                    // here, before anything is logged.
                    a as UserState.SignedIn
                    Timber.d("user ${a.user}")
                    (previous as PublishViewState).copy(
                        userProfile = a.user,
                    )
                }
            3 -> (previous as ScreenRecorderState).copy(
                    isOXOHelperAlive = a as Boolean,
                )
            else -> (previous as UserProfileBottomSheetViewState).copy(userState = a as UserState)
        }
}
