/*
 * Re-invokes PostDetailView with every captured argument plus the Composer received as p1, so the
 * same post, link, modifier and callbacks are rendered again. The first changed-flags word gets
 * its lowest bit set before updateChangedFlags. The second passes through updateChangedFlags as
 * is, and flags is passed unchanged.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.PostDetailView

class PostDetailContent(
    private val post: GamePost,
    private val expanded: Boolean,
    private val link: LinkInfo,
    private val modifier: Modifier,
    private val onLikeClick: Function0<Unit>,
    private val onCommentClick: Function0<Unit>,
    private val onPhotoClick: Function1<Any?, Unit>,
    private val onVideoClick: Function1<Any?, Unit>,
    private val onTranslateClick: Function0<Unit>,
    private val onMoreClick: Function1<Any?, Unit>,
    private val onAvatarClick: Function1<Any?, Unit>,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val flags: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        var composer = p1 as Composer
        var nextFlags = p2 as Int
        // Argument order must match PostDetailView's parameters exactly. Several callbacks share
        // the types Function0<Unit> or Function1<Any?, Unit>, so a swap would still compile but
        // wire the wrong handler.
        PostDetailView(
            post,
            expanded,
            link,
            modifier,
            onLikeClick,
            onCommentClick,
            onPhotoClick,
            onVideoClick,
            onTranslateClick,
            onMoreClick,
            onAvatarClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            flags
        )
    }
}
