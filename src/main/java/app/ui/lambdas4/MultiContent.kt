/*
 * Stores the arguments for one of three composables and calls that composable when invoked with a
 * Composer. The kind fixed at construction picks the target. The two untyped arguments are then
 * cast to that target's parameter types, so each kind works only with arguments of matching types.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.syrinia.core.compose.ui.widget.AnimatedText
import com.syrinia.gamelauncher.ui.forum.reels.ReelPublishProgressView
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.user.view.ProfileBackgroundDetectHint

/**
 * Content lambdas selected by [kind]: 0 animated text, 1 reel publish progress,
 * otherwise the profile background detect hint.
 */
class MultiContent private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val arg1: Any?,
    private val arg2: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Used for kinds other than 0. arg2 must be a no-argument callback. arg1 must be a
     * ReelUploadState for kind 1, or another callback for any other kind.
     */
    constructor(
        modifier: Modifier,
        arg1: Any?,
        arg2: Function0<Unit>,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) : this(kind, modifier, arg1, arg2, changedFlags, defaultFlags)

    /**
     * Shortcut that fixes kind 0, with arg1 holding the text and arg2 the style.
     */
    constructor(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, text, style, changedFlags, defaultFlags)

    /**
     * A mismatch between kind and argument types surfaces here as a ClassCastException, not when
     * the object is built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AnimatedText(
                arg1 as String,
                modifier,
                arg2 as TextStyle,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            1 -> ReelPublishProgressView(
                modifier,
                arg1 as ReelUploadState,
                arg2 as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> ProfileBackgroundDetectHint(
                modifier,
                arg1 as Function0<Unit>,
                arg2 as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
