/*
 * Reruns one of three composables, BoostLabel, NoPostsPlaceholderWithAction or MusicList, from
 * arguments captured at construction. The first constructor fixes mode 2 for the music list. The
 * second takes mode from the caller and stores two strings plus a third value. invoke casts first,
 * second and third back to the types the chosen composable needs, so the values given to a
 * constructor must match the mode it will run.
 */
package app.ui.lambdas6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.services.BoostAnimationState
import com.syrinia.gamelauncher.services.BoostLabel
import com.syrinia.gamelauncher.ui.game_profile.detail.NoPostsPlaceholderWithAction
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.MusicList

/**
 * Restart lambda for one of three composables; [mode] selects which one is recomposed.
 */
class ComposeContentLambda : (Composer, Int) -> Unit {

    /**
     * Values other than 0 and 1 all reach the MusicList branch.
     */
    val mode: Int
    val modifier: Modifier?
    val first: Any?
    val second: Any?
    val third: Any?
    val changedFlags: Int
    /**
     * Passed through unchanged to the composable, unlike changedFlags, which gets bit 0 set.
     */
    val defaultFlags: Int

    constructor(
        modifier: Modifier?,
        state: HighlightMusicState,
        onSelect: (MusicData) -> Unit,
        onLoadMore: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.mode = 2
        this.modifier = modifier
        this.first = state
        this.second = onSelect
        this.third = onLoadMore
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Callers choose mode here: 0 needs a BoostAnimationState as third and 1 needs a () -> Unit.
     * For example, mode 5 with two strings would reach the MusicList branch and throw
     * ClassCastException when first is cast to HighlightMusicState.
     */
    constructor(
        first: String,
        second: String,
        third: Any?,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int,
        mode: Int,
    ) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is not read; every branch forwards changedFlags or 1, so 0 becomes
        // 1 and 6 becomes 7.
        when (mode) {
            0 -> {
                val boostMessage = first as String
                val boostResultMessage = second as String
                val boostAnimationState = third as BoostAnimationState
                BoostLabel(
                    boostMessage,
                    boostResultMessage,
                    boostAnimationState,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            1 -> {
                val description = first as String
                val actionText = second as String
                val onAction = third as () -> Unit
                NoPostsPlaceholderWithAction(
                    description,
                    actionText,
                    onAction,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            else -> {
                val state = first as HighlightMusicState
                val onSelect = second as (MusicData) -> Unit
                val onLoadMore = third as () -> Unit
                MusicList(
                    modifier,
                    state,
                    onSelect,
                    onLoadMore,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}
