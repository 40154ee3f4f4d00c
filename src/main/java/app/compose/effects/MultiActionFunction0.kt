/*
 * A zero-argument action whose behaviour depends on kind. Here first, second and third hold that
 * branch's captured values in a fixed order for each kind. Each branch casts them to the types it
 * needs, so the constructor's caller must pass matching values, or invoke throws
 * ClassCastException. The branches copy text to the clipboard, open a post, save the current
 * screenshot, or route a friend deletion through a login check.
 */
package app.compose.effects

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.lambdas.PendingAction
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import com.google.accompanist.pager.PagerState

/* synthetic */ class MultiActionFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = first as Context
                val text = second as String
                val masterSmfId = third as String?
                copyTextToClipboard(context, text, masterSmfId)
                Unit
            }
            1 -> {
                val onItemClick = first as (Any?) -> Any?
                val post = second as GamePost
                val isShow = third as MutableState<Boolean>
                // The order is fixed: the click callback receives the post id first, and only
                // after that is isShow set to true.
                onItemClick(post.postEntity.id)
                isShow.value = true
            }
            2 -> {
                val pagerState = first as PagerState
                val screenshotPagerState = second as ScreenshotPagerState
                val onSaveClick = third as (String) -> Any?
                val currentPage = pagerState.currentPage
                // getOrNull stops an out-of-range page from throwing. With three photos and
                // currentPage 5, the result is null and onSaveClick is not called. A screenshot
                // without a uri is skipped in the same way.
                val screenshot = screenshotPagerState.photoList.getOrNull(currentPage)
                val uri = screenshot?.uri
                if (uri != null) {
                    onSaveClick(uri)
                }
                Unit
            }
            else -> {
                val checkLoginBeforeAction = first as (Any?) -> Any?
                val user = second as UserProfile?
                val onDeleteFriend = third as Function1<*, *>
                checkLoginBeforeAction(PendingAction(8, user, onDeleteFriend))
                Unit
            }
        }
    }
}
