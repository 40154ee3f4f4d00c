/*
 * Holds every argument InputActionBar takes and passes them through unchanged each time it is
 * invoked, so the bar can be handed around as a no-argument composable block. It has no logic of
 * its own. All fields are read-only, so values such as showEmojiPicker, isReplying or replyTo stay
 * as captured, and showing changed values needs a new instance.
 */
package ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.ui.forum.content.compose.InputActionBar
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

// Redraws InputActionBar with the captured arguments
internal class InputActionBarLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val attachment: ImageResult?,
    private val onSendClick: (String, String?) -> Unit,
    private val onAttachClick: () -> Unit,
    private val onEmojiClick: () -> Unit,
    private val showEmojiPicker: Boolean,
    private val focusRequester: FocusRequester,
    private val isReplying: Boolean,
    private val replyTo: ReplyUser?,
    private val linkPreview: LinkPreviewViewState?,
    private val onTextChange: (String) -> Unit,
    private val onMentionClick: () -> Unit,
    private val onImageClick: () -> Unit,
    private val onLinkDismiss: (String) -> Unit,
    private val onCancelReply: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by name, so reordering the fields or the parameters cannot swap same-typed
        // callbacks such as the several () -> Unit handlers.
        InputActionBar(
            modifier = modifier,
            enabled = enabled,
            attachment = attachment,
            onSendClick = onSendClick,
            onAttachClick = onAttachClick,
            onEmojiClick = onEmojiClick,
            showEmojiPicker = showEmojiPicker,
            focusRequester = focusRequester,
            isReplying = isReplying,
            replyTo = replyTo,
            linkPreview = linkPreview,
            onTextChange = onTextChange,
            onMentionClick = onMentionClick,
            onImageClick = onImageClick,
            onLinkDismiss = onLinkDismiss,
            onCancelReply = onCancelReply,
        )
    }
}
