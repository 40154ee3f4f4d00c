/*
 * Packs the arguments of one of two composables into a single holder whose invoke draws it. Each
 * public constructor fixes kind at 0 or 1 and places its arguments into shared untyped slots, and
 * invoke casts the slots back. Only the private constructor sets kind, so each slot's runtime type
 * matches what its branch expects.
 */
package news.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsScreen
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsUIState
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPager
import com.google.accompanist.pager.PagerState
import kotlinx.collections.immutable.ImmutableList

// Kind 0 draws the news screen, kind 1 the screenshot pager.
class NewsPageLambda private constructor(kind: Int, state: Any, onBack: () -> Unit, modifierOrCallback: Any, listOrCallback: Any) {
    /**
     * onRefresh goes into the modifier slot and onNewsClick into the list slot.
     */
    constructor(state: NewsUIState, onBack: () -> Unit, onRefresh: () -> Unit, onNewsClick: (NewsEntity) -> Unit) :
        this(0, state, onBack, onRefresh, onNewsClick)

    constructor(state: PagerState, modifier: Modifier, shotList: ImmutableList<String>, onBack: () -> Unit) :
        this(1, state, onBack, modifier, shotList)

    val kind = kind
    val state = state
    val onBack = onBack
    val modifierOrCallback = modifierOrCallback
    val listOrCallback = listOrCallback
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                NewsScreen(state as NewsUIState, onBack, modifierOrCallback as () -> Unit, listOrCallback as (NewsEntity) -> Unit)
            }
            else -> {
                val modifier = modifierOrCallback as Modifier
                val shotList = listOrCallback as ImmutableList<String>
                ScreenshotPager(state as PagerState, modifier, shotList, onBack)
            }
        }
    }
}
