/*
 * Fills a LazyListScope with the players list. It adds one lazy item per entry in players, and the
 * key, content type and row content come from helper objects built around that same list. While
 * more players are being appended, one extra item follows the rows. All inputs are captured at
 * construction and every invocation rebuilds the items from them, so showing a different list
 * needs a new instance.
 */
package app.gameplayers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lambdas5.ModifierStateLambda
import com.syrinia.gamelauncher.ui.game_players.`ComposableSingletons$PlayersScreenKt`
import com.syrinia.gamelauncher.ui.game_players.`PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$1`
import com.syrinia.gamelauncher.ui.game_players.`PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$2`
import com.syrinia.gamelauncher.ui.game_players.`PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$3`
import com.syrinia.gamelauncher.ui.game_players.`PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$4`

class PlayerListBuilder(
    val players: kotlinx.collections.immutable.ImmutableList<Any>,
    val loadState: com.syrinia.core.pagination.Paginator.PagingState.LoadState,
    val gameId: kotlin.String,
    val onUserClick: kotlin.Function1<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel, kotlin.Unit>,
    val onFollowClick: kotlin.Function1<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel, kotlin.Unit>,
    val onDeleteFriend: kotlin.Function1<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel, kotlin.Unit>,
    val onOpenGameResume: kotlin.Function2<com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel, kotlin.String, kotlin.Unit>,
    val onPhotoClick: kotlin.Function1<com.syrinia.gamelauncher.ui.reels.ReelModel, kotlin.Unit>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val lazyListScope: androidx.compose.foundation.lazy.LazyListScope = p1
        // Key selector applied to each player row
        val keySelector = ModifierStateLambda(3)
        // This shared singleton is wrapped together with players so that the content type is
        // chosen for each index.
        val contentTypeSelector = `PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$1`.INSTANCE
        // Count is players.size, so an empty list adds no rows. The key function runs for each
        // index, and Compose lazy lists need each key to be unique among the items.
        lazyListScope.items(
            count = players.size,
            key = `PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$2`(keySelector, players),
            contentType = `PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$3`(contentTypeSelector, players),
            itemContent = composableLambdaInstance(-632812321, true, `PlayersScreenKt$PlayerList$lambda$17$lambda$16$$inlined$items$default$4`(players, gameId, onUserClick, onFollowClick, onDeleteFriend, onOpenGameResume, onPhotoClick)) as @Composable LazyItemScope.(Int) -> Unit)
        // This item is added after the rows, so it appears at the end. It has no key or content
        // type and is added only while the load state reports appending.
        if (loadState.isAppending()) {
            lazyListScope.item(null, null, `ComposableSingletons$PlayersScreenKt`.`lambda-1`)
        }
    }
}
