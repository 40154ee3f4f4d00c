/*
 * Turns an (index, uri) callback into one coroutine launched in the given scope, with mode
 * choosing the body: PagerScreenshotLaunchCoroutine for 0, DeleteScreenshotEffect otherwise. Both
 * bodies get the same media store helper, uri and index, and invoke returns as soon as the launch
 * is queued.
 */
package app.screenrecorder.callbacks

import com.syrinia.core.ReduxViewModel
import com.syrinia.gamelauncher.storage.MediaStoreHelper
import com.syrinia.gamelauncher.ui.screen_recorder.preview.PagerScreenshotLaunchCoroutine
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.DeleteScreenshotEffect
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScreenshotLauncher(
    private val scope: CoroutineScope,
    private val mediaStoreHelper: MediaStoreHelper,
    private val viewModel: ReduxViewModel,
    private val mode: Int,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, uri: String) {
        // Mode 0 serves the screenshot pager, any other mode the screenshot list.
        when (mode) {
            0 -> scope.launch(
                block = PagerScreenshotLaunchCoroutine(
                    mediaStoreHelper = mediaStoreHelper,
                    uri = uri,
                    viewModel = viewModel as ScreenshotPagerViewModel,
                    index = index
                )
            )
            else -> scope.launch(
                block = DeleteScreenshotEffect(
                    mediaStoreHelper = mediaStoreHelper,
                    uri = uri,
                    viewModel = viewModel as ScreenshotViewModel,
                    index = index
                )
            )
        }
    }
}
