/*
 * Turns a recording callback into a no-argument action that launches a coroutine on the given
 * scope.
 */
package app.lambdas3

import android.content.Context
import android.net.Uri
import com.syrinia.gamelauncher.ui.player.RecordUriCallbackLambda
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchVideoPlayerAction(
    val scope: CoroutineScope,
    val context: Context,
    val state: VideoPlayerViewState,
    val callback: (Long, Uri) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // invoke does not wait for the launched coroutine to finish.
        scope.launch { RecordUriCallbackLambda(context, state, callback) }
    }
}
