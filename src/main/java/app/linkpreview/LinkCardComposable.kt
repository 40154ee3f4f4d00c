/*
 * Wraps two different cards behind one invokable object. The link constructor stores kind 0 with a
 * LinkInfo payload, and the resume constructor stores kind 1 with an ImmutableList payload. invoke
 * switches on kind and casts the payload and the stored click callback back to the types that
 * constructor took.
 */
package app.linkpreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.link_preview.CompactLinkView
import com.syrinia.gamelauncher.ui.user.resume.GameResumeCarousel
import kotlinx.collections.immutable.ImmutableList

/**
 * `@Composable` class that renders either a [CompactLinkView] for a single link
 * or the game resume carousel, depending on the constructor used.
 */
class LinkCardComposable private constructor(
    private val kind: Int,
    private val payload: Any,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onLinkClick: (Nothing) -> Unit,
    private val onAction: () -> Unit
) {
    /**
     * The (LinkInfo) -> Unit callback is kept in the field typed (Nothing) -> Unit and is cast
     * back to its own type in the kind 0 branch.
     */
    constructor(
        linkInfo: LinkInfo,
        modifier: Modifier,
        enabled: Boolean,
        onLinkClick: (LinkInfo) -> Unit,
        onAction: () -> Unit
    ) : this(0, linkInfo, modifier, enabled, onLinkClick, onAction)

    constructor(
        modifier: Modifier,
        resumes: ImmutableList<*>,
        enabled: Boolean,
        onAction: () -> Unit,
        onResumeClick: (Nothing) -> Unit
    ) : this(1, resumes, modifier, enabled, onResumeClick, onAction)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Because the primary constructor is private, only the two public constructors pair kind
        // with payload, which keeps the casts below matched. Any kind other than 0 goes to the
        // carousel.
        when(kind){
            0 -> {
                CompactLinkView(
                    linkInfo = payload as LinkInfo,
                    modifier = modifier,
                    enabled = enabled,
                    onLinkClick = onLinkClick as (LinkInfo) -> Unit,
                    onAction = onAction,
                )
            }
            else -> {
                GameResumeCarousel(modifier,
                    resumes = payload as ImmutableList<Nothing>,
                    enabled,
                    onAction,
                    onLinkClick as (Any?) -> Unit
                )
            }
        }
    }
}
