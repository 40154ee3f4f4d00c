/*
 * Sends a new comment built from the given text and reply id, together with the image and link
 * preview held in the view model state. Without a post it returns silently. With nothing to send
 * it raises an EmptyComment event. Otherwise it marks the upload as started and calls the
 * repository. On success it clears the compose fields and raises OnUserCommented. On failure it
 * hands the error to the view model and keeps the typed text.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.ui.text.input.TextFieldValue
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class SubmitCommentAction(
    private val model: PostDetailViewModel,
    private val commentText: String,
    private val replyId: String
) {
    suspend operator fun invoke() {
        val post: GamePost = model.state.value.post ?: return

        val imageResult: ImageResult? = model.state.value.imageResult

        // Only an image that has been clipped to a file is sent. Any other image result counts as
        // no image.
        val imageFile: File? = (imageResult as? ImageResult.FileClipped)?.file

        val replyUser = model.state.value.replyUser

        val linkPreviewViewState: LinkPreviewViewState? = model.state.value.linkPreviewViewState

        val linkInfo: LinkInfo? = linkPreviewViewState?.linkInfo

        // An image or link alone is enough to send; the comment counts as empty only
        // when both are missing and the text is blank.
        if (commentText.isBlank() && imageFile == null && linkInfo == null) {
            model.mutableEventQueue.push(PostDetailEvent.EmptyComment)
            return
        }
        // The image selection is removed before the upload starts, so it is gone even if the
        // upload then fails.
        model.removeImageSelection()
        model.setState { copy(postState = Uploading(0)) }
        // The post type is read from the post captured at the start. A later change to the state
        // does not affect this request.
        try {
            model.commentRepository.createPostComment(
                commentText,
                model.postId,
                post.postEntity.type,
                imageFile,
                replyId,
                linkInfo
            )
        } catch (ex: TimeoutCancellationException) {
            model.handleSubmitPostError(ex)
            return
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            model.handleSubmitPostError(ex)
            return
        }
        // A successful send resets the text, image, reply target, link preview and comment cursor
        // all at once, and marks the upload as finished.
        model.setState {
            copy(
                imageResult = ImageResult.Ignore,
                commentTextFieldValue = TextFieldValue(),
                replyUser = null,
                initialCommentId = null,
                cursorIndex = null,
                selectedCommentText = null,
                postState = Uploading(1),
                linkPreviewViewState = LinkPreviewViewState.EMPTY
            )
        }
        model.mutableEventQueue.push(PostDetailEvent.OnUserCommented)
    }
}
