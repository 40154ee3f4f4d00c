/*
 * Combines two values according to kind. Kind 0 puts a new imageResult into a CoverPickerState
 * copy.
 */
package app.profile.cover

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

class CoverImageUpdater(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind other than 0 passes both arguments to ConcurrentWeakMap.b_2 and returns its
        // result.
        return when (kind) {
            0 -> (p1 as CoverPickerState).copy(imageResult = p2 as ImageResult?)
            else -> ConcurrentWeakMap.b_2(p1, p2)
        }
    }
}
