/*
 * Reads the pager's current page and, when photoList has an item at that index with a non-null
 * uri, reports page and uri to onPageChanged.
 */
package app.screenrecorder.callbacks

import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import com.google.accompanist.pager.PagerState

class PhotoPageSelectedCallback(
    private val pagerState: PagerState,
    private val state: ScreenshotPagerState,
    private val onPageChanged: (Int, String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val page = pagerState.currentPage
        // getOrNull yields null past the list end, e.g. page 3 with three photos, so nothing is
        // reported.
        val item: ScreenshotItem? = state.photoList.getOrNull(page)
        val uri = item?.uri
        if (uri != null) {
            onPageChanged(page, uri)
        }
    }
}
