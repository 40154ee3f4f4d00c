/*
 * Stores a LinkPreviewViewState, a modifier and a callback, and renders LinkPreviewView with them
 * on invoke. The stored onClick is what LinkPreviewView receives as its onClose argument.
 */
package app.linkpreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewView
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState

class LinkPreviewViewComposable(
    private val state: LinkPreviewViewState,
    private val modifier: Modifier,
    private val onClick: () -> Unit
) {

    /**
     * Composable invoke function that renders the [LinkPreviewView].
     */
    @Composable
    operator fun invoke() {
        LinkPreviewView(
            state = state,
            modifier = modifier,
            onClose = onClick
        )
    }
}
