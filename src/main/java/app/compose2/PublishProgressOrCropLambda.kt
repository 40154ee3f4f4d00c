/*
 * Recomposes one of two composables from saved arguments. Each public constructor fixes variant
 * and stores a modifier, a target value and a callback. invoke receives a Composer and casts
 * target and callback back to the types that constructor accepted. defaultFlags passes through
 * unchanged.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.reels.ReelPublishProgressView
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.CropRatioItem
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

/**
 * Lambdas `(Composer, Int) -> Unit` que vuelven a invocar un composable
 * según `variant`:
 *
 * - 0: `ReelPublishProgressView(modifier, state, onRetry, composer, extras)`.
 * - otro: `CropRatioItem(ratio, onSelected, modifier, composer, extras)`.
 */
class PublishProgressOrCropLambda private constructor(
    val variant: Int,
    val modifier: Modifier,
    val target: Any?,
    val callback: Function<*>,
    val sizeFlags: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 0 stores the upload state as target and the retry action as callback, both read back
     * by ReelPublishProgressView.
     */
    constructor(
        modifier: Modifier,
        state: ReelUploadState,
        onRetry: () -> Unit,
        sizeFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, state, onRetry, sizeFlags, defaultFlags)

    /**
     * Variant 1 stores the crop ratio as target and the selection handler as callback; every
     * variant other than 0 reaches CropRatioItem.
     */
    constructor(
        ratio: EditorConfig.CropRatio,
        onSelected: (EditorConfig.CropRatio) -> Unit,
        modifier: Modifier,
        sizeFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, ratio, onSelected, sizeFlags, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke ignores the second argument. Bit 1 is set on sizeFlags before updateChangedFlags,
        // so 6 becomes 7, and 7 stays 7.
        val composer = p1 as Composer
        // The casts hold because only the two public constructors choose variant, each with
        // matching target and callback types.
        when (variant) {
            0 -> ReelPublishProgressView(
                modifier,
                target as ReelUploadState,
                callback as () -> Unit,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
            else -> CropRatioItem(
                target as EditorConfig.CropRatio,
                callback as (EditorConfig.CropRatio) -> Unit,
                modifier,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
        }
        // Unit is returned to fit Function2's Any? result.
        return Unit
    }
}
