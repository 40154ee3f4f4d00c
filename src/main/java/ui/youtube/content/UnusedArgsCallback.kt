/*
 * Acts as a three-argument callback that only casts its arguments according to kind, so a call
 * either returns nothing or throws on a mismatch.
 */
package ui.youtube.content

import com.syrinia.core_repo.serializer.GameResumeLabel
import kotlinx.collections.immutable.ImmutableList

class UnusedArgsCallback(private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                p1 as String
                p2 as String
                p3 as String
            }
            else -> {
                // Any kind other than 0 lets nulls through, and the list cast checks only the raw
                // type.
                p1 as GameResumeLabel?
                p2 as GameResumeLabel?
                p3 as ImmutableList<*>?
            }
        }
    }
}
