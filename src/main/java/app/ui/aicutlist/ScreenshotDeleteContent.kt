/*
 * Holds the arguments of one of two composable calls so they can be replayed later through invoke.
 * Each secondary constructor fixes the kind, and invoke picks the matching call and passes the
 * composer and stored flags.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutDeleteButton
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ShareAndDeleteBar

/** Restart scope shared by [AICutDeleteButton] (kind 0) and [ShareAndDeleteBar] (kind 1). */
class ScreenshotDeleteContent private constructor(
    val kind: Int,
    val onDelete: () -> Unit,
    val onShare: () -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0 has no share action, so onShare is filled with an empty lambda.
     */
    constructor(modifier: Modifier, onDelete: () -> Unit, changedFlags: Int, defaultFlags: Int) :
        this(0, onDelete, {}, modifier, changedFlags, defaultFlags)

    /**
     * Kind 1 takes no modifier, so the plain Modifier companion fills that slot.
     */
    constructor(onDelete: () -> Unit, onShare: () -> Unit, changedFlags: Int, defaultFlags: Int) :
        this(1, onDelete, onShare, Modifier, changedFlags, defaultFlags)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Any kind other than 0 takes the ShareAndDeleteBar branch.
        when (kind) {
            // The low bit is set on the stored changedFlags before updateChangedFlags adjusts
            // them, and defaultFlags pass through unchanged.
            0 -> AICutDeleteButton(modifier, onDelete, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> ShareAndDeleteBar(onDelete, onShare, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }
}
