/*
 * Dispatches on kind to one of three behaviors that share a coroutine scope and two slots. Kind 0
 * is a DisposableEffect body that returns an AutoFixDragStateDisposable for a pager and a drag
 * direction. Kind 1 launches CropConfirmLambda for the chosen crop ratio. The fallback treats its
 * argument as a map of permission results and, when every entry is true, calls onConfirm and
 * launches CollapseSheetTask.
 */
package app.compose.effects

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.AutoFixDragStateDisposable
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.CropConfirmLambda
import com.syrinia.gamelauncher.ui.user.resume.detail.CollapseSheetTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * In kind 0 the sheetState slot holds a MutableIntState for the drag direction, not a sheet; like
 * first, its type follows kind.
 */
class SheetActionLambda(
    val coroutineScope: CoroutineScope,
    val first: Any?,
    val sheetState: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds the permission case; kinds 0 and 1 go through the primary constructor instead.
     */
    constructor(onConfirm: () -> Unit, coroutineScope: CoroutineScope, sheetState: BottomSheetState) :
            this(
                kind = 2,
                coroutineScope = coroutineScope,
                first = onConfirm,
                sheetState = sheetState
            )

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val pagerState = first as PagerState
                @Suppress("UNCHECKED_CAST") val dragDirection = sheetState as MutableIntState
                p1 as DisposableEffectScope
                // Returns the disposable without registering anything itself; the scope argument
                // is only type-checked.
                AutoFixDragStateDisposable(coroutineScope, pagerState, dragDirection)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST") val onCropRatioSelected = first as (EditorConfig.CropRatio) -> Unit
                @Suppress("UNCHECKED_CAST") val sheetState = sheetState as BottomSheetState
                @Suppress("UNCHECKED_CAST") val ratio = p1 as EditorConfig.CropRatio
                // The chosen ratio goes into the launched block along with the callback and the
                // sheet state.
                coroutineScope.launch(block = CropConfirmLambda(onCropRatioSelected, ratio, sheetState))
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST") val onConfirm = first as () -> Unit
                @Suppress("UNCHECKED_CAST") val sheetState = sheetState as BottomSheetState
                // A single false value skips both the confirm callback and the collapse.
                @Suppress("UNCHECKED_CAST") val perms = p1 as Map<String, Boolean>
                // An empty result counts as granted.
                if (perms.all { it.value }) {
                    // Called before the collapse is launched, so it runs before any sheet work
                    // starts.
                    onConfirm()
                    coroutineScope.launch(block = CollapseSheetTask(sheetState))
                }
                Unit
            }

        }

}
