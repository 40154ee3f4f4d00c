/*
 * Serves two uses through one (Any) -> Any function, and the constructor that is called picks the
 * use. A reel model sets mode 0, which passes an action wrapping onDeleteFailed and that reel to
 * loginGuard. An immutable list sets mode 1, which adds one lazy list item for each list element.
 * In both modes the result is Unit, and the argument is cast to the type the mode expects.
 */
package app.reels.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lambdas2.DialogActionFunction0
import app.ui.lambdas5.ItemKeyExtractor
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CutStateListContentType
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CutStateListContentTypeDefault
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CutStateListItemContent
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CutStateListKey
import kotlinx.collections.immutable.ImmutableList

/**
 * Either runs a reel action behind the login check, or fills a LazyColumn with cut state items.
 */
class ReelListBuilder private constructor(
    val mode: Int,
    val loginGuard: (Any?) -> Any?,
    val onDeleteFailed: (Any?) -> Any?,
    val payload: Any?,
) : (Any) -> Any {

    constructor(loginGuard: (Any?) -> Any?, onDeleteFailed: (Any?) -> Any?, payload: ReelModel) : this(
        0,
        loginGuard,
        onDeleteFailed,
        payload
    )

    constructor(payload: ImmutableList<*>, loginGuard: (Any?) -> Any?, onDeleteFailed: (Any?) -> Any?) : this(
        1,
        loginGuard,
        onDeleteFailed,
        payload
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any = when (mode) {
        0 -> {
            payload as ReelModel
            // The argument is only cast and not used, so a value that is not a ReelModel throws
            // ClassCastException before loginGuard runs.
            value as ReelModel
            loginGuard(DialogActionFunction0(5, onDeleteFailed, payload))
            Unit
        }
        else -> {
            val items = payload as ImmutableList<*>
            val scope = value as LazyListScope
            val keyExtractor = ItemKeyExtractor(8)
            val defaultCut = CutStateListContentTypeDefault
            // The count, keys, content types and item content are all built from the same list, so
            // they stay aligned by index; an empty list adds no items and the call still returns
            // Unit.
            scope.items(
                count = items.size,
                key = CutStateListKey(keyExtractor, items),
                contentType = CutStateListContentType(defaultCut, items),
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    CutStateListItemContent(items, loginGuard, onDeleteFailed)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            Unit
        }
    }
}
