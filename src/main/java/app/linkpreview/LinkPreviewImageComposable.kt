/*
 * Holds an image URL, a ratio value and a modifier, and renders them as a LinkThumbnail on invoke.
 * The size field is passed as ratio.
 */
package app.linkpreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.link_preview.LinkThumbnail

class LinkPreviewImageComposable(
    private val size: Float,
    private val modifier: Modifier,
    private val imageUrl: String
) {
    @Composable
    operator fun invoke() {
        LinkThumbnail(
            imageUrl = imageUrl,
            ratio = size,
            modifier = modifier
        )
    }
}
