/*
 * Starts publishing an achievement in the given coroutine scope when clicked. It hands the
 * progress flag, context, root view, navigator and view state to publishAchievement.
 */
package app.webgame

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.gamelauncher.webgame.WebGameNavigator
import com.syrinia.gamelauncher.webgame.WebGameViewState
import com.syrinia.gamelauncher.webgame.publishAchievement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PublishAchievementAction(
    val coroutineScope: CoroutineScope,
    val showProgress: MutableState<Boolean>,
    val context: Context,
    val rootView: View,
    val webGameNavigator: WebGameNavigator,
    val state: State<WebGameViewState>,
) : () -> Unit {
    override operator fun invoke() {
        // launch returns at once, and the work stops if the scope is cancelled. The state is
        // passed as State, so publishAchievement reads its current value rather than a snapshot.
        coroutineScope.launch { publishAchievement(showProgress, context, rootView, webGameNavigator, state) }
    }
}
