/*
 * Acts as a click callback that starts a coroutine in the given scope and runs ShowTutorialBanner
 * there with the context and the tutorial sheet state. Each call launches a new coroutine, and
 * cancelling the scope cancels it.
 */
package app.selvetec

import android.content.Context
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ShowTutorialBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowCutTutorialAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val cutTutorialState: BottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ShowTutorialBanner(context, cutTutorialState).run()
        }
    }
}
