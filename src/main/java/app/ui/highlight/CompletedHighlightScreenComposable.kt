/*
 * Reruns one of two composables from captured arguments when invoked with a Composer as the first
 * argument. The kind value set by the chosen constructor selects CompletedHighlightContent or
 * ProfileCover. Both branches share the modifier, the mask in appStartAttempt (whose low bit is
 * set before updateChangedFlags) and the trailing log value.
 */
package app.ui.highlight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightContent
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewState
import com.syrinia.gamelauncher.ui.profile.editor.ProfileCover

class CompletedHighlightScreenComposable private constructor(
    // 0: highlight content, otherwise profile cover
    val kind: Int,
    val kotlin: Modifier,
    val VALUE_PARAMETER: Any?,
    val preLoadRequestParams: Function<*>,
    val appStartAttempt: Int,
    val log: Int
) : Function2<Any?, Any?, Unit?> {
    /**
     * Entry for the highlight content branch. The view state and the (Long) -> Unit callback are
     * stored as Any? and Function<*>, so invoke must cast them back.
     */
    constructor(kotlin: Modifier, VALUE_PARAMETER: CompletedHighlightViewState, preLoadRequestParams: (Long) -> Unit, appStartAttempt: Int, log: Int) : this(
        kind = 0,
        kotlin = kotlin,
        VALUE_PARAMETER = VALUE_PARAMETER,
        preLoadRequestParams = preLoadRequestParams,
        appStartAttempt = appStartAttempt,
        log = log
    ) {
    }

    /**
     * Entry for the profile cover branch. Its first argument stays untyped and goes to
     * ProfileCover as it is, together with a no-argument click callback.
     */
    constructor(VALUE_PARAMETER: Any?, kotlin: Modifier, preLoadRequestParams: () -> Unit, appStartAttempt: Int, log: Int) : this(
        kind = 1,
        kotlin = kotlin,
        VALUE_PARAMETER = VALUE_PARAMETER,
        preLoadRequestParams = preLoadRequestParams,
        appStartAttempt = appStartAttempt,
        log = log
    ) {
    }

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val appStartAttempt = this.appStartAttempt
        val preLoadRequestParams = this.preLoadRequestParams
        when (this.kind) {
            0 -> {
                val state = VALUE_PARAMETER as CompletedHighlightViewState
                // The cast cannot check the lambda's parameter type; only the constructors keep it
                // consistent with kind 0.
                val onNavigateToEditor = preLoadRequestParams as (Long) -> Unit
                val composer = p1 as Composer
                CompletedHighlightContent(kotlin, state, onNavigateToEditor, composer, updateChangedFlags(appStartAttempt or 1), log)
            }
            else -> {
                val onClick = preLoadRequestParams as () -> Unit
                val composer = p1 as Composer
                ProfileCover(VALUE_PARAMETER, kotlin, onClick, composer, updateChangedFlags(appStartAttempt or 1), log)
            }
        }
    }
}
