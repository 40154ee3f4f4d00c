/*
 * Fills a LazyListScope with a user's posts. It adds one item per entry of the state's item list,
 * and that item's key, content type and row content are lambdas built over the same list. One
 * trailing loading item follows while the next page is being appended. The builder is itself the
 * scope extension function, so it can be passed wherever a LazyListScope.() -> Unit is expected,
 * and it runs again each time that scope is rebuilt.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.ComposeLambdaFunction
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.activity.UserPostContentSingletons
import com.syrinia.gamelauncher.ui.user.activity.UserPostContentTypeLambda
import com.syrinia.gamelauncher.ui.user.activity.UserPostItemContent
import com.syrinia.gamelauncher.ui.user.activity.UserPostKeyLambda
import com.syrinia.gamelauncher.ui.user.activity.UserPostNoContentType

/**
 * showActions, showHeader and every callback are handed unchanged to each row's content and are
 * never read here.
 */
class UserPostListBuilder(
    private val state: ListPageState,
    private val loadState: Paginator.PagingState.LoadState?,
    private val onLikeClick: (String) -> Unit,
    private val onPostClick: (String) -> Unit,
    private val onReportPost: (String) -> Unit,
    private val onHidePost: (String) -> Unit,
    private val onPhotoClick: (String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onGameClick: (String) -> Unit,
    private val showActions: Boolean,
    private val showHeader: Boolean,
    private val onTranslateClick: (String) -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onOpenGameResume: (String, String) -> Unit,
    private val onLinkClick: (String) -> Unit
) : (LazyListScope.() -> Unit) {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // The list is read once, so within one pass the count and all three lambdas share the
            // same list object.
            val list = state.itemList
            // Post items
            items(
                count = list.size,
                // 19 selects the post key function
                key = UserPostKeyLambda(ComposeLambdaFunction(19), list),
                contentType = UserPostContentTypeLambda(UserPostNoContentType, list),
                itemContent = UserPostItemContent(
                    list,
                    onLikeClick,
                    onPostClick,
                    onReportPost,
                    onHidePost,
                    onPhotoClick,
                    onUserClick,
                    onGameClick,
                    showActions,
                    showHeader,
                    onTranslateClick,
                    onMoreResumeClick,
                    onOpenGameResume,
                    onLinkClick
                )
            )

            // Loading indicator while the next page is appended
            if (loadState?.isAppending == true) {
                // A null loadState counts as not appending, and this item is given no key.
                item(content = UserPostContentSingletons.lambda1AppProductionRelease)
            }
        }
    }
}
