/*
 * Captures a link, a modifier, a flag and two callbacks, and renders LinkView with them on invoke.
 * The enabled flag is passed as LinkView's isLoading argument, and onAction is passed as its
 * onClose.
 */
package app.linkpreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.link_preview.LinkView

class LinkViewComposable(
    private val linkInfo: LinkInfo,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onLinkClick: (LinkInfo) -> Unit,
    private val onAction: () -> Unit
) {

    @Composable
    operator fun invoke() {
        LinkView(
            linkInfo = linkInfo,
            modifier = modifier,
            isLoading = enabled,
            onLinkClick = onLinkClick,
            onClose = onAction
        )
    }
}
