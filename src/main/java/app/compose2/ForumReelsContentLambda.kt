package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsRoute
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.invitation.SelfFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.subscription.entry.CheckedFeatureText

/**
 * Lambdas `(Composer, Int) -> Unit` que vuelven a invocar otra
 * composable según `variant`. Comparten el patrón
 * `Content(<args>, composer, extras)` y solo difieren en la entry point
 * que invocan:
 *
 * - 0: `ForumReelsRoute(navigator, viewModel, composer, extras)`.
 * - 1: `SelfFriendFullBottomSheet(state, onDismiss, composer, extras)`.
 * - otro: `CheckedFeatureText(modifier, text, composer, extras)`.
 */
class ForumReelsContentLambda(
    val sizeFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
    val navigatorOrState: Any?,
    val viewModelOrAction: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Callers must pair `variant` with types: 0 takes a navigator and a view model, 1 a
     * `BottomSheetState` and a `() -> Unit`, others a `Modifier` and a `String`. A mismatch fails
     * with `ClassCastException` here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // `p2` is not read; the stored flags are passed instead.
        val composer = p1 as Composer
        when (variant) {
            // `sizeFlags or 1` sets the lowest bit, e.g. 2 becomes 3, before `updateChangedFlags`.
            0 -> ForumReelsRoute(
                navigatorOrState as ForumReelsNavigator,
                viewModelOrAction as ForumReelsViewModel,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
            1 -> SelfFriendFullBottomSheet(
                navigatorOrState as BottomSheetState,
                viewModelOrAction as () -> Unit,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
            else -> CheckedFeatureText(
                navigatorOrState as Modifier,
                viewModelOrAction as String,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
        }
        // `Unit` fits the `Function2` return type.
        return Unit
    }
}
