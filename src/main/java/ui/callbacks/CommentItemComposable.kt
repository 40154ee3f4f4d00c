/*
 * Captures every argument of a CommentItem call, including the comment, its highlight and expand
 * flags, a focus requester, the click handlers, an optional modifier and three Compose bit masks.
 * Invoking it replays that call with a new composer, so the comment item can be redrawn from the
 * same values.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentItem

// Restarts CommentItem with the captured arguments during recomposition.
class CommentItemComposable(
    val comment: Comment,
    val highlighted: Boolean,
    val expanded: Boolean,
    val commentFocusRequester: FocusRequester,
    val onDeleteClick: Function1<*, *>,
    val onReportClick: Function1<*, *>,
    val onHideComment: Function1<*, *>,
    val openUserProfile: Function1<*, *>,
    val onTranslateClick: Function1<*, *>,
    val onGameClick: Function1<*, *>,
    val modifier: Modifier?,
    val onMoreResumeClick: Function1<*, *>,
    val onReplyClick: Function1<*, *>,
    val onOpenGameResume: Function2<*, *, *>,
    val extraCallback: Function1<*, *>?,
    val trailingCallback: Function1<*, *>?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read, so the call depends only on the captured fields and the
     * composer passed in.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Arguments are passed in constructor order. changed gets its lowest bit set before
        // updateChangedFlags, changed1 goes through updateChangedFlags unchanged, and defaults is
        // passed as stored.
        CommentItem(
            comment,
            highlighted,
            expanded,
            commentFocusRequester,
            onDeleteClick,
            onReportClick,
            onHideComment,
            openUserProfile,
            onTranslateClick,
            onGameClick,
            modifier,
            onMoreResumeClick,
            onReplyClick,
            onOpenGameResume,
            extraCallback,
            trailingCallback,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
