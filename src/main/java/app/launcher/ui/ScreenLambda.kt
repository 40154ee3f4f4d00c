/*
 * Replays one of two composables with two captured arguments, picked by the caller selector. It
 * passes on the composer it is given, plus flags derived from the captured changed mask.
 */
package app.launcher.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.launcher.dialog.AICutHintDialog
import com.syrinia.gamelauncher.ui.user.ProfileScreen
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

// Recomposes the AI cut hint dialog when the selector is 0, otherwise the profile screen.
class ScreenLambda(val `$$changed`: Int, val `$flag`: Any, val `$caller`: Int, val `$formatName`: Any) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int) {
    when(`$caller`) {
      0 -> {
        // Both captured objects must be no-argument functions here, or the casts throw; a changed
        // value of 4 becomes 5 before updateChangedFlags.
        AICutHintDialog(
                              onCheck = `$flag` as () -> Unit,
                              onDismiss = `$formatName` as () -> Unit,
                              composer = p1,
                              changed = updateChangedFlags(`$$changed`.or(other = 1)),
                            )

        }
        else -> {
          // For any selector other than 0, the same two slots must hold a navigator and a view
          // model instead.
          ProfileScreen(
              navigator = `$flag` as ProfileScreenNavigator,
              viewModel = `$formatName` as UserProfileViewModel,
              composer = p1,
              changed = updateChangedFlags(`$$changed`.or(other = 1)),
            )

        }
      }
    }
}
