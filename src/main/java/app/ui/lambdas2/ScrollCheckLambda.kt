/*
 * Backs three no-argument callbacks chosen by kind, each casting captured to its own type: a
 * near-top list check, an upward navigation, and the choice of selection clause for a media query.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPaginator

// Several small lambdas share this class; kind selects which one runs.
class ScrollCheckLambda(
    val captured: Any?,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val listState = captured as LazyListState
                // True for first visible indices 0, 1 and 2.
                listState.firstVisibleItemIndex < 3
            }

            1 -> {
                (this@ScrollCheckLambda.captured as PhotoPreviewNavigator).navigateUp()
                return Unit
            }

            else -> {
                val paginator = captured as ExternalVideoPaginator
                // Media store selection used by the paginator's query
                if (paginator.filterByDisplayName) {
                    "_display_name LIKE ?"
                } else {
                    "mime_type = ?"
                }
            }
        }
    }

}
