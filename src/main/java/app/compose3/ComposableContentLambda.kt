/*
 * Composable content lambdas that capture their arguments and pass them on to a screen-level
 * composable when invoked.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.exported.VideoPlayerView
import com.syrinia.gamelauncher.ui.launcher.compose.AppGridHeader

class VideoPlayerViewContent(val videoUrl: String, val modifier: Modifier, val playWhenReady: Boolean) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        VideoPlayerView(videoUrl, modifier, playWhenReady)
    }
}

class ComposableContentLambda3(val modifier: Modifier, val onSort: () -> Unit, val isCompact: Boolean) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        // AppGridHeader takes isCompact before onSort, the reverse of this class's constructor
        // order.
        AppGridHeader(modifier, isCompact, onSort)
    }
}
