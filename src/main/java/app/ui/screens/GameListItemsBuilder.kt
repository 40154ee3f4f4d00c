/*
 * Fills a lazy list with one row per game and, while the next page loads, one trailing row. The
 * same gameList feeds the count, the key and content-type providers and the item content, so all
 * of them index one list. Every callback and state holder passed in reaches the rows only through
 * GameListItemContent.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.ui.lambdas5.StateUpdateLambda
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.oxo_play.`ComposableSingletons$OXOPlayScreenKt`
import com.syrinia.gamelauncher.ui.oxo_play.GameListItemContent
import com.syrinia.gamelauncher.ui.oxo_play.GameListContentType
import com.syrinia.gamelauncher.ui.oxo_play.GameListKey
import com.syrinia.gamelauncher.ui.oxo_play.GameListTypeBase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class GameListItemsBuilder(
    private val gameList: ImmutableList<GameInfo>,
    private val loadState: Paginator.PagingState.LoadState,
    private val onGameClick: (GameInfo) -> Unit,
    private val scope: CoroutineScope,
    private val usageAccessState: State<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val overlayState: State<Boolean>,
    private val onMediaClick: (Int) -> Unit,
    private val onBackClick: (GameInfo) -> Unit,
    private val onInstallClick: (GameInfo, Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The count is gameList.size, so every index handed to the key, content-type and content
        // objects lies inside the list they were built from; pass a different list to any of them
        // and rows would mismatch.
        lazyColumn.items(
            count = gameList.size,
            key = GameListKey(StateUpdateLambda(4), gameList),
            contentType = GameListContentType(GameListTypeBase, gameList),
            itemContent =
                GameListItemContent(
                    gameList,
                    onGameClick,
                    scope,
                    usageAccessState,
                    lifecycleOwner,
                    context,
                    overlayState,
                    onMediaClick,
                    onBackClick,
                    onInstallClick,
                ),
        )
        // Extra trailing item while the next page is loading.
        if (loadState.isAppending()) {
            // Added after the game rows so it renders last; when gameList is empty it is the only
            // row shown.
            lazyColumn.item(
                content = `ComposableSingletons$OXOPlayScreenKt`.`lambda-2`,
            )
        }
    }
}
