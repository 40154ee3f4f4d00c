/*
 * Maps a selector fixed at construction to a result when invoked: 0 gives a fresh array of
 * AppSelectState values, 4 gives a new Compose mutable state holding null, and 1 to 3 and 5 to 11
 * give Unit.
 */
package app.db.migration

import androidx.compose.runtime.mutableStateOf
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.db.OXTypeConverter
import kotlinx.coroutines.debug.internal.DebugProbesImpl

class StartupAction(val WeakRefs: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val WeakRefs = this.WeakRefs
        when (WeakRefs) {
            0 -> {
                val converter = OXTypeConverter
                return AppSelectState.values()
            }
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return mutableStateOf<Any?>(null)
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            else -> DebugProbesImpl.i.runWeakRefQueueCleaningLoopUntilInterrupted()
        }
        // Only the else branch reaches this line, once the DebugProbesImpl call returns, and it
        // also yields Unit.
        return Unit
    }
}
