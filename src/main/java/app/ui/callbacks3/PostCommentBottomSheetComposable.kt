/*
 * Stores every argument PostCommentBottomSheet needs, so the call can be passed around as a plain
 * composable lambda and made later during composition.
 */
package app.ui.callbacks3

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheet

// Re-runs PostCommentBottomSheet with the captured arguments.
internal class PostCommentBottomSheetComposable(
    private val postId: String,
    private val sheetState: BottomSheetState,
    private val value: (Any?) -> Unit,
    private val commentId: (Any?) -> Unit,
    private val content: (Any?) -> Unit,
    private val parentItem: (Any?) -> Unit,
    private val playUrl: (Any?, Any?) -> Unit,
    private val placeholder: ((Any?) -> Unit)?,
    private val originalEvent: Int,
    private val viewingTransition: Int,
) : @Composable () -> Unit {
    /**
     * invoke must run inside composition. Each time it recomposes, it passes the same stored
     * callbacks.
     */
    @Composable
    override fun invoke() {
        // Arguments are passed in constructor order. A null placeholder gives onLinkClick's default.
        PostCommentBottomSheet(postId,
            sheetState,
            value,
            commentId,
            content,
            parentItem,
            playUrl,
            placeholder ?: {})
    }
}
