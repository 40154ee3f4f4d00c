/*
 * Holds the arguments of one composable call so Compose can run that call again as a lambda taking
 * a Composer and an Int. Each of the three constructors fixes kind and stores its arguments in
 * label, payload and modifier. invoke casts them back and calls SimpleToolbar, NoPostsPlaceholder
 * or UserMenuAction with the Composer taken from its first argument. The second argument is
 * ignored.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import com.syrinia.core.compose.ui.widget.SimpleToolbar
import com.syrinia.gamelauncher.ui.game_profile.detail.NoPostsPlaceholder
import com.syrinia.gamelauncher.ui.user.UserMenuAction

/**
 * Recompose lambdas that call a composable again with the captured arguments,
 * the updated changed flags and the default mask.
 */
class ComposeContentLambda : Function2<Any?, Any?, Any> {
    val kind: Int
    /**
     * Untyped slot holding the label String for kinds 0 and 1 but the block-click callback for
     * kind 2, so its cast in invoke depends on kind.
     */
    val label: Any?
    val payload: Any?
    val modifier: androidx.compose.ui.Modifier
    /**
     * Flags saved at construction. invoke ORs in bit 0x1 before passing them through
     * updateChangedFlags, and it passes defaultsMask through unchanged.
     */
    val changedFlags: Int
    val defaultsMask: Int

    constructor(
        changedFlags: Int,
        defaultsMask: Int,
        modifier: androidx.compose.ui.Modifier,
        label: String,
        onNavigateUp: () -> Unit,
    ) {
        kind = 0
        this.label = label
        payload = onNavigateUp
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultsMask = defaultsMask
    }

    constructor(
        painter: Painter,
        label: String,
        modifier: androidx.compose.ui.Modifier,
        changedFlags: Int,
        defaultsMask: Int,
    ) {
        kind = 1
        this.label = label
        payload = painter
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultsMask = defaultsMask
    }

    constructor(
        modifier: androidx.compose.ui.Modifier,
        onReportClick: () -> Unit,
        onBlockClick: () -> Unit,
        changedFlags: Int,
        defaultsMask: Int,
    ) {
        kind = 2
        // Kind 2 keeps the block callback in label and the report callback in payload. invoke
        // passes payload before label, so UserMenuAction receives the report callback first and
        // the block callback second.
        label = onBlockClick
        payload = onReportClick
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultsMask = defaultsMask
    }

    /**
     * p1 must be a Composer, or the cast throws. The captured values are cast back to the types
     * their constructor stored, so a kind never meets a mismatched label or payload.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> SimpleToolbar(
            label as String,
            payload as () -> Unit,
            modifier,
            p1 as Composer,
            updateChangedFlags(changedFlags or 0x1),
            defaultsMask,
        )
        1 -> NoPostsPlaceholder(
            payload as Painter,
            label as String,
            modifier,
            p1 as Composer,
            updateChangedFlags(changedFlags or 0x1),
            defaultsMask,
        )
        else -> UserMenuAction(
            modifier,
            payload as () -> Unit,
            label as () -> Unit,
            p1 as Composer,
            updateChangedFlags(changedFlags or 0x1),
            defaultsMask,
        )
    }
}
