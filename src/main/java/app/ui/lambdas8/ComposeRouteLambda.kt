/*
 * Replays either the music list or the subscription route from arguments captured at construction,
 * as a body that takes a Composer and an Int it ignores. Each secondary constructor fixes kind and
 * packs its arguments into the shared untyped fields. invoke switches on kind and casts those
 * fields back to that constructor's types. Both branches pass the saved changed mask with its
 * lowest bit set, which Compose reads as a forced recomposition, and pass flags through unchanged.
 */
package app.ui.lambdas8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.MusicList
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionRoute
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel

/**
 * The primary constructor is private, so only the two constructors below set kind, to 0 or 1. The
 * untyped fields therefore always hold the types that the matching branch casts to.
 */
class ComposeRouteLambda private constructor(
    val kind: Int,
    val onLoadMore: () -> Unit,
    val changedFlags: Int,
    val flags: Int,
    val modelOrModifier: Any,
    val stateOrNavigator: Any,
    val onSelectOrNavigateUp: Any,
) : Function2<Composer, Int, Unit> {
    constructor(
        modifier: Modifier,
        state: HighlightMusicState,
        onSelect: (MusicData) -> Unit,
        onLoadMore: () -> Unit,
        changedFlags: Int,
        flags: Int,
    ) : this(
        kind = 0,
        onLoadMore = onLoadMore,
        changedFlags = changedFlags,
        flags = flags,
        modelOrModifier = modifier,
        stateOrNavigator = state,
        onSelectOrNavigateUp = onSelect,
    )

    /**
     * billingDealer is stored in onLoadMore, so for kind 1 that field is the billing callback,
     * passed second to SubscriptionRoute.
     */
    constructor(
        model: SubscriptionViewModel,
        billingDealer: () -> Unit,
        navigator: SubscriptionNavigator,
        onNavigateUp: () -> Unit,
        changedFlags: Int,
        flags: Int,
    ) : this(
        kind = 1,
        onLoadMore = billingDealer,
        changedFlags = changedFlags,
        flags = flags,
        modelOrModifier = model,
        stateOrNavigator = navigator,
        onSelectOrNavigateUp = onNavigateUp,
    )

    override fun invoke(composer: Composer, unused: Int) {
        when (kind) {
            0 -> MusicList(
                modelOrModifier as Modifier,
                stateOrNavigator as HighlightMusicState,
                onSelectOrNavigateUp as ((MusicData) -> Unit),
                onLoadMore,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags,
            )

            else -> SubscriptionRoute(
                modelOrModifier as SubscriptionViewModel,
                onLoadMore,
                stateOrNavigator as SubscriptionNavigator,
                onSelectOrNavigateUp as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                flags,
            )
        }
    }
}
