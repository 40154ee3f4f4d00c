/*
 * One holder serves two composables. Each public constructor stores its arguments in untyped
 * fields and sets a kind tag. invoke casts the fields back and calls ReelTags for kind 0 and
 * OXOPlayGameList otherwise. The casts hold because the primary constructor is private, so only
 * the two public constructors set kind, and each sets the value that matches the types it stored.
 */
package app.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.reels.ReelTags
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameList
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import kotlinx.collections.immutable.ImmutableList

/**
 * Field names follow the ReelTags arguments. Under kind 1, content and paddingValues hold lambdas
 * rather than a Modifier and PaddingValues.
 */
class SwitchedComposable2 private constructor(
    private val state: Any?,
    private val items: ImmutableList<*>,
    private val onItemClick: Any?,
    private val onAction: () -> Unit,
    private val onChange: Any?,
    private val content: Any?,
    private val paddingValues: Any?,
    private val changed: Int,
    private val default: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Builds the kind 0 holder; its parameter order matches the ReelTags call.
     */
    constructor(
        state: ReelSortType,
        items: ImmutableList<GameTag>,
        onItemClick: (GameTag) -> Unit,
        onAction: () -> Unit,
        onChange: (ReelSortType) -> Unit,
        content: Modifier,
        paddingValues: PaddingValues,
        changed: Int,
        default: Int,
    ) : this(state, items, onItemClick, onAction, onChange, content, paddingValues, changed, default, 0)

    /**
     * Builds the kind 1 holder; its parameters take the OXOPlayGameList order with the list first,
     * and the delegation moves them into the shared fields.
     */
    constructor(
        items: ImmutableList<*>,
        state: Paginator.PagingState.LoadState,
        onAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        content: (Any?, Any?) -> Unit,
        onChange: (Any?) -> Unit,
        paddingValues: (Any?) -> Unit,
        changed: Int,
        default: Int,
    ) : this(state, items, onItemClick, onAction, onChange, content, paddingValues, changed, default, 1)

    override fun invoke(composer: Composer?, force: Int) {
        // re-runs the composable with the flags of its original call
        when (kind) {
            // These unchecked casts succeed because a kind 0 holder can only come from the
            // ReelTags constructor.
            0 -> ReelTags(
                state as ReelSortType,
                items as ImmutableList<GameTag>,
                onItemClick as (GameTag) -> Unit,
                onAction,
                onChange as (ReelSortType) -> Unit,
                content as Modifier,
                paddingValues as PaddingValues,
                composer,
                updateChangedFlags(changed or 1),
                default,
            )

            else -> OXOPlayGameList(
                items,
                state as Paginator.PagingState.LoadState,
                onAction,
                onItemClick as (Any?) -> Unit,
                content as (Any?, Any?) -> Unit,
                onChange as (Any?) -> Unit,
                paddingValues as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                default,
            )
        }
    }
}
