/*
 * Runs one of four zero-argument actions on a single untyped target and returns its result as
 * Any?. The variant field picks the action. The target field is cast to the type that action
 * needs, so a mismatched target throws at the cast.
 */
package ui.callbacks

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPaginator
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import androidx.compose.foundation.lazy.LazyListState
import java.util.Locale

class MultiActionFunction2(
    val any: Any?, val variant: Int,
) : () -> Any? {
    /**
     * Only 0, 1 and 2 are matched exactly. Any other variant, negative ones included, takes the
     * LazyListState branch.
     */
    override operator fun invoke() = when (variant) {
        // PostDetailViewModel: 翻译帖子内容
        0 -> any.asPostDetailViewModel().translatePostContent(Locale.getDefault())
        // ExternalVideoPaginator: 返回查询参数数组
        1 -> any.asExternalVideoPaginator().run {
            // The result is always a one-element array: arrayOf("oxo_record_%") when
            // onlyRecordings is true, otherwise arrayOf("video/mp4").
            buildList { if (onlyRecordings) add("oxo_record_%") else add("video/mp4") }.toTypedArray()
        }
        // ProfileScreenNavigator: 导航回退
        2 -> any.asProfileScreenNavigator().navigateUp()
        // LazyListState: 获取可见 keys
        else -> any.asLazyListState().layoutInfo.visibleItemsInfo.mapNotNull { it.key as? String }
    }
}

/**
 * These helpers use a plain `as`, so a null or wrong-typed target throws rather than yielding
 * null.
 */
private inline fun Any?.asPostDetailViewModel() = this as PostDetailViewModel
private inline fun Any?.asExternalVideoPaginator() = this as ExternalVideoPaginator
private inline fun Any?.asProfileScreenNavigator() = this as ProfileScreenNavigator
private inline fun Any?.asLazyListState() = this as LazyListState
